/*
 * Appends timestamped messages to a per-day file named webapi-yyyy-MM-dd.log in a log folder under
 * the working directory, which is created when the class loads.
 */
package com.mirolin.wapic.util;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogUtil {

	private static String rootpath;
	private static SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd");
	private static SimpleDateFormat sdfall=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	static {
		rootpath=System.getProperty("user.dir")+File.separator+"log";
		File f=new File(rootpath);
		if(!f.exists()){
			f.mkdir();
		}
	}

	
	
	/**
	 * Synchronized since both SimpleDateFormat fields are shared and not thread-safe. The
	 * timestamp line precedes msg, which must end its own line; any exception while writing is
	 * discarded.
	 */
	public static synchronized void printMsg(String msg){
		Date date =new Date();
		String datestr=sdf.format(date);
		String timestr=sdfall.format(date)+"\r\n";
		String logpath=rootpath+File.separator+"webapi-"+datestr+".log";
		File log=new File(logpath);
		try {
			if(!log.exists()){
				log.createNewFile();
			}
			FileWriter fw=new FileWriter(log,true);
			try {
				fw.write(timestr+msg);
			} finally {
				fw.close();
			}
		} catch (Exception e){
		}
		
		
		
	}
	
	
	public static void main(String[] args) {
		printMsg("abakjsdjk+====\r\n");
	}

}
