/*
 * Holds a mutable app-wide string that any caller can reassign at runtime.
 */
package com.brasavo.lib_base.constant

object Constant {

    var secretFlag = "SecretFlag"
}
