/*
 * Carries no data; two instances are equal only when they are the same object.
 */
package com.solrolix.ticket.event

class PlayModeEvent
