// Stand-in for com.samsung.sds.uma.common.message.Message.
package com.samsung.sds.uma.common.message;

public class Message {
}
