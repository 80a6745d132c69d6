package com.solrolix.ticket.ui.bean

//类型数据
data class SendTypeModel(
	var id: Int,
	var type: String,
	var desc: String,
	var check: Int = 0,
)
