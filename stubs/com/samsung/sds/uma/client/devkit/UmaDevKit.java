// Stand-in for com.samsung.sds.uma.client.devkit.UmaDevKit.
package com.samsung.sds.uma.client.devkit;

public class UmaDevKit {
}
