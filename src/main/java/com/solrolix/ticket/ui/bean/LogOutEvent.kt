/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package com.solrolix.ticket.ui.bean

class LogOutEvent
