/*
 * An empty class with no fields or members.
 */
package com.solrolix.ticket.ui.bean.resp

class SearchResultData
