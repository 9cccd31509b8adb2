// Stand-in for ocs.PopupRequest (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// The popup request the launcher sends to FCCServicePopUp (a Serializable extra): texts, styles,
// what to run on confirm, and its timing.
package ocs;

import java.io.Serializable;

public class PopupRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    private byte flags;
    private String title, message, titleColor, titleSize, titleStyle, messageColor, messageSize, messageStyle;
    private String requestId, type, subType, code, codeData, codeOption, extra, target, targetData, endTime, timeout;

    public byte getFlags() { return flags; }
    public void setFlags(byte flags) { this.flags = flags; }
    public String getTitle() { return title; }
    public void setTitle(String v) { title = v; }
    public String getMessage() { return message; }
    public void setMessage(String v) { message = v; }
    public String getTitleColor() { return titleColor; }
    public void setTitleColor(String v) { titleColor = v; }
    public String getTitleSize() { return titleSize; }
    public void setTitleSize(String v) { titleSize = v; }
    public String getTitleStyle() { return titleStyle; }
    public void setTitleStyle(String v) { titleStyle = v; }
    public String getMessageColor() { return messageColor; }
    public void setMessageColor(String v) { messageColor = v; }
    public String getMessageSize() { return messageSize; }
    public void setMessageSize(String v) { messageSize = v; }
    public String getMessageStyle() { return messageStyle; }
    public void setMessageStyle(String v) { messageStyle = v; }
    public String getRequestId() { return requestId; }
    public void setRequestId(String v) { requestId = v; }
    public String getType() { return type; }
    public void setType(String v) { type = v; }
    public String getSubType() { return subType; }
    public void setSubType(String v) { subType = v; }
    public String getCode() { return code; }
    public void setCode(String v) { code = v; }
    public String getCodeData() { return codeData; }
    public void setCodeData(String v) { codeData = v; }
    public String getCodeOption() { return codeOption; }
    public void setCodeOption(String v) { codeOption = v; }
    public String getExtra() { return extra; }
    public void setExtra(String v) { extra = v; }
    public String getTarget() { return target; }
    public void setTarget(String v) { target = v; }
    public String getTargetData() { return targetData; }
    public void setTargetData(String v) { targetData = v; }
    public String getEndTime() { return endTime; }
    public void setEndTime(String v) { endTime = v; }
    public String getTimeout() { return timeout; }
    public void setTimeout(String v) { timeout = v; }
}
