/*
 * Exposes a fixed H5 game address through a read-only computed property.
 */
package com.brasavo.lib_base.app

object AppConfig {

    val h5GAMEUrl: String
        get() = "https://game.example/h5"

}
