package com.solrolix.ticket.ui.activity.event

//跳转至首页-发现
data class JumpFindEvent(var jumpId:Int)
