/*
 * Holds a signing certificate and key plus a KM certificate and key as four nullable byte arrays
 * that can travel through a Parcel, and classifies which pairs are present. writeToParcel and
 * CertificateCreator must use the same field order, and getKeyUsage returns one of the
 * MagicMRSConfig usage codes or 0.
 */
package com.soltato.magicmrs

import android.os.Parcel
import android.os.Parcelable

class MRSCertificate(
    var signCert: ByteArray? = null,
    var signPri: ByteArray? = null,
    var kmCert: ByteArray? = null,
    var kmPri: ByteArray? = null
) : Parcelable {
    class CertificateCreator: Parcelable.Creator<MRSCertificate> {
        override fun createFromParcel(parcel: Parcel): MRSCertificate {
            // The arrays are read in the order writeToParcel writes them. An array written as null
            // comes back as null, so getKeyUsage gives the same result after the round trip.
            return MRSCertificate(
                parcel.createByteArray(),
                parcel.createByteArray(),
                parcel.createByteArray(),
                parcel.createByteArray()
            )
        }

        override fun newArray(size: Int): Array<MRSCertificate?> {
            return arrayOfNulls(size)
        }
    }

    // Returns 0 when the present pairs form neither a sign, a KM nor a combined set
    fun getKeyUsage(): Int {
        var usage = 0
        // When all four arrays are non-null, an empty array means that pair is absent. For
        // example, non-empty sign arrays with two empty KM arrays give SIGN (1), and the reverse
        // gives KM (2). Any other mix, such as all four non-empty, stays ALL (3).
        if(signCert != null && signPri != null && kmCert != null && kmPri != null) {
            usage = MagicMRSConfig.MAGICMRS_CERT_USAGE_ALL
            if(!signCert!!.isEmpty() && !signPri!!.isEmpty() && kmCert!!.isEmpty() && kmPri!!.isEmpty()) {
                usage = MagicMRSConfig.MAGICMRS_CERT_USAGE_SIGN
            }

            if(signCert!!.isEmpty() && signPri!!.isEmpty() && !kmCert!!.isEmpty() && !kmPri!!.isEmpty()) {
                usage = MagicMRSConfig.MAGICMRS_CERT_USAGE_KM
            }

        } else if(kmCert != null && kmPri != null && signCert == null && signPri == null){
            usage = MagicMRSConfig.MAGICMRS_CERT_USAGE_KM

        } else if(signCert != null && signPri != null && kmCert == null && kmPri == null) {
            usage = MagicMRSConfig.MAGICMRS_CERT_USAGE_SIGN
        }


        return usage
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByteArray(signCert)
        parcel.writeByteArray(signPri)
        parcel.writeByteArray(kmCert)
        parcel.writeByteArray(kmPri)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MRSCertificate> = CertificateCreator()
    }
}
