/*
 * Keeps the Application and a logout callback in static companion fields that init fills in, so
 * the rest of the library can reach them.
 */
package com.solrolix.lib

import android.app.Application

open class CommonLib {
    companion object {
        var application: Application? = null
        var logoutEvent: LogOutEvent? = null
        fun init(app: Application,logoutEvent:LogOutEvent) {
            this.application = app
            this.logoutEvent = logoutEvent
        }
    }

    public interface LogOutEvent{
        public  fun logout()
    }
}
