/*
 * Prints a console banner for the toolkit, taking the version from DSToolkit.getVersion and the
 * last-update text from the constant declared here, between two rule lines.
 */
package com.soltato.dstoolkit;

public class Version
{
    final static String last_update = "2023.02.20";
    
    public static void main(String[] args) throws Exception
    {
        System.out.println("\n\t<DSToolkitV30>");
        System.out.println("\t--------------------------------------------------------------");
        System.out.println("\tVersion\t\t: "+DSToolkit.getVersion() );
        System.out.println("\tLast update\t: "+last_update);
        System.out.println("\t--------------------------------------------------------------");
        System.out.println("\tCopyright (C) 2004-2023 Example Software Co.,Ltd.. All rights reserved.");
    }
}
