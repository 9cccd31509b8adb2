/*
 * Parcelable value passed to the report service. It carries three identifying strings, which the
 * Builder requires to be non-null, plus a network type that stays mutable after construction. The
 * parcel constructor reads fields in the same order writeToParcel writes them.
 */
package com.telsarix.enginesdk;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
public final class ReportData implements Parcelable {
    public final String issuer;
    public final String issueID;
    public final String recipient;
    /**
     * Not final, unlike the strings, so setNetworkType can change it after construction.
     */
    public int networkType;

    private ReportData(String issuer, String issueID, String recipient, int networkType) {
        this.issuer = issuer;
        this.issueID = issueID;
        this.recipient = recipient;
        this.networkType = networkType;
    }

    /**
     * Reads in the exact order writeToParcel writes: three strings, then an int. Changing one side
     * without the other misaligns every field.
     */
    private ReportData(Parcel in) {
        this.issuer = in.readString();
        this.issueID = in.readString();
        this.recipient = in.readString();
        this.networkType = in.readInt();
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.issuer);
        dest.writeString(this.issueID);
        dest.writeString(this.recipient);
        dest.writeInt(this.networkType);
    }

    @Override
    public int describeContents() {
        // 0 because the object carries no file descriptors.
        return 0;
    }

    /**
     * Parcelable requires this public static field, named CREATOR, to rebuild instances on the
     * receiving side.
     */
    public static final Creator<ReportData> CREATOR = new Creator<ReportData>() {
        @Override
        public ReportData createFromParcel(Parcel source) {
            return new ReportData(source);
        }

        @Override
        public ReportData[] newArray(int size) {
            return new ReportData[size];
        }
    };

    public static final class Builder {
        public String issuer;
        public String issueID;
        public String recipient;
        public int networkType;

        public Builder setIssuer(String issuer) {
            this.issuer = issuer;
            return this;
        }

        public Builder setIssueID(String issueID) {
            this.issueID = issueID;
            return this;
        }

        public Builder setRecipient(String recipient) {
            this.recipient = recipient;
            return this;
        }

        public Builder setNetworkType(int networkType) {
            this.networkType = networkType;
            return this;
        }

        /**
         * Only the three strings are checked. networkType is passed through unvalidated and is 0
         * if never set.
         */
        public ReportData build() {
            if(this.issuer == null || issueID == null || recipient == null) {
                throw new IllegalStateException("Insufficient Report Data Properties");
            }

            return new ReportData(issuer, issueID, recipient, networkType);
        }
    }
}
