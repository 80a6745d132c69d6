package com.solrolix.ticket.ui.activity.login.config;

/**
 * Type of an unused field of CustomPicConfig.
 */
public class CacheManage {
}
