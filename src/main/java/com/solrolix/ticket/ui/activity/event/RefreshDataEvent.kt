/*
 * Empty event type with no fields, identified only by its class.
 */
package com.solrolix.ticket.ui.activity.event

class RefreshDataEvent
