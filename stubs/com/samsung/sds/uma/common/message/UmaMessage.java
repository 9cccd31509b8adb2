// Stand-in for com.samsung.sds.uma.common.message.UmaMessage.
package com.samsung.sds.uma.common.message;

public class UmaMessage {
}
