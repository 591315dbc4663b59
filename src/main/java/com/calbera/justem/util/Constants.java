/*
 * Database connection settings held as public static, non-final strings that any code can
 * reassign.
 */
package com.calbera.justem.util;

public class Constants {

    public static  String  IP="203.0.113.10";
    public static String  DATABASE="JB1920";
    public static String  USER_NAME="YOUR_DB_USER";
   public static String  PASSWORD="YOUR_DB_PASSWORD";


}
