/*
 * Declares an empty internal class with no members or state.
 */
package com.solrolix.ticket.ui.bean

internal class PreviewDataExternalSyntheticBackport0{
}
