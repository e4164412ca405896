/*
 * Collects a pass/fail flag and a semicolon-separated message text. Any pushed failure sets
 * success to false, and only clear sets it back to true.
 */
package com.mirolin.wapic.core;

/**
 * API 执行结果集
 * 
 * 
 */
public class CheckMessage {
	public boolean success = true;
	StringBuilder sb = new StringBuilder();

	public void pushMsg(String msg) {
		if (msg == null || msg.equals("")) {
			return;
		}
		// Ends each message with exactly one ';', so pushing "a" then "b;" gives "a;b;".
		if(msg.charAt(msg.length()-1) == ';'){
			sb.append(msg);
		}else{
			sb.append(msg+";");
		}
	}

	public void push(boolean success, String msg) {
		if (success == false) {
			this.success = false;
		}
		pushMsg(msg);
	}
	public void push(CheckMessage message){
		if (message.success == false) {
			this.success = false;
		}
		pushMsg(message.getMsg());
	}

	public String getMsg() {
		return sb.toString();
	}

	/**
	 * 清除所有信息
	 */
	public void clear(){
		sb.delete(0, sb.length());
		this.success = true;
	}
	public CheckMessage() {
	}
	public CheckMessage(boolean success,String msg) {
		this.success = success;
		this.pushMsg(msg);
	}
	
	@Override
	public String toString() {
		return "success:"+success+";msg:"+getMsg();
	}
}
