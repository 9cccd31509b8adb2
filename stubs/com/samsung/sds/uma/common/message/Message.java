// Stand-in for com.samsung.sds.uma.common.message.Message (Samsung SDS UMA client SDK, not on any public registry): a protocol message.
package com.samsung.sds.uma.common.message;

public interface Message {
    void validate();

    String toJson();
}
