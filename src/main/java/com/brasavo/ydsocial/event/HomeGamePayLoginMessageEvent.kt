/*
 * Holds one String but is a plain class, so equality compares references, not data.
 */
package com.brasavo.ydsocial.event

class HomeGamePayLoginMessageEvent(val data:String) {
}
