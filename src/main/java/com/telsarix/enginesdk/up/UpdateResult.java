/*
 * Carries the outcome of one update run: download and copy counters, an auth result code and the
 * names of updated files, on top of the fields it inherits from AuthResult. Remaining and
 * available days are worked out by the parent from this object's authResult.
 */
package com.telsarix.enginesdk.up;

public class UpdateResult extends AuthResult implements Cloneable {
    int downCount = 0;
    int totalDownCount = 0;
    int copyCount = 0;
    int totalCopyCount = 0;

    int authResult;
    String[] updatedFiles = null;

    public UpdateResult() {
        remainDays = 0;
        // A fresh result starts with auth result 2 and zero remaining days until the update code
        // fills it in.
        authResult = 2;
        updatedFiles = null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("down: ").append(downCount).append("\n");
        sb.append("total down: ").append(totalDownCount).append("\n");
        sb.append("copy: ").append(copyCount).append("\n");
        sb.append("total copy: ").append(totalCopyCount).append("\n");
        sb.append("total copy: ").append(totalCopyCount).append("\n");
        sb.append("auth result: ").append(authResult).append("\n");
        sb.append("remain days: ").append(getRemainDays()).append("\n");
        sb.append("pay type: ").append(payType).append("\n");
        sb.append("is auto pay: ").append(isAutoPay).append("\n");
        sb.append("need user info: ").append(needUserInfo).append("\n");
        sb.append("alarm level: ").append(alarmLevel).append("\n");
        sb.append("restrict day: ").append(restrictDay).append("\n");
        sb.append("expire date: ").append(expireDate).append("\n");
        sb.append("license version: ").append(licenseVer);
        // Each updated file goes on its own line before the parent's summary; a null or empty
        // array adds nothing.
        if(updatedFiles != null && updatedFiles.length > 0) {
            for(String updated : updatedFiles) {
                sb.append("\n").append("updated: ").append(updated);
            }
        }
        sb.append("\nauth result : \n").append(super.toString());
        return sb.toString();
    }

    UpdateResult deepCopy() {
        UpdateResult result;
        try {
            // Copies through the parent's clone; if cloning is refused the stack trace is printed
            // and callers get null.
            result = (UpdateResult) super.clone();
        } catch (CloneNotSupportedException e) {
            result = null;
            e.printStackTrace();
        }

        return result;
    }

    public int getDownCount() {
        return downCount;
    }

    public int getTotalDownCount() {
        return totalDownCount;
    }

    public int getCopyCount() {
        return copyCount;
    }

    public int getTotalCopyCount() {
        return totalCopyCount;
    }

    @Override
    public  int getRemainDays() {
        // Passes this object's authResult to the parent's overload so the day counts follow the
        // stored code.
        return super.getRemainDays(authResult);
    }

    @Override
    public int getAvailableDays() {
        return super.getAvailableDays(authResult);
    }

    public int getAuthResult() {
        return authResult;
    }

    protected String[] getUpdatedFiles() {
        return updatedFiles;
    }
}
