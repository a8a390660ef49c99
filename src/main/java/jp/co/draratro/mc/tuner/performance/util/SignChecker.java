/*
 * Decides whether an installed package has one of two allowed names and is signed by a certificate
 * from a fixed list. checkSignature filters by name first, then reads the package's signing
 * information. It prefers the current APK signers and falls back to the signing history. Each
 * candidate signature is hashed into a lower-case hex fingerprint and compared against the list
 * built in the static initializer.
 */
package jp.co.draratro.mc.tuner.performance.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.util.Log;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

import jp.co.draratro.mc.tuner.performance.App;

public class SignChecker {
    private static final String TAG = "SignChecker";
    static final String[] CERT_FINGERPRINTS;
    static final List<String> mCertList;
    private static final String[] WHITELIST_PACKAGE_NAME = {
            "com.sonymobile.smartoptimizer",
            "jp.co.draratro.mc.tuner.performance"
    };
    /**
     * contains compares with equals, so package names must match exactly, including case.
     */
    private static final List<String> mWhitelistPackageNames = Arrays.asList(WHITELIST_PACKAGE_NAME);

    public static boolean checkSignature(String packageName) {
        PackageInfo info;
        Signature[] apkcontent;
        Signature[] historyCerts;
        // Null or empty names are rejected before any package lookup.
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }

        if (!mWhitelistPackageNames.contains(packageName)) {
            return false;
        }

        Context context = App.getApp();
        try {
            PackageManager pm = context.getPackageManager();
            // GET_SIGNING_CERTIFICATES fills signingInfo. A package that is not installed throws
            // NameNotFoundException, which is caught below and turned into false.
            info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
            if (info == null) {
                return false;
            }

            SigningInfo signingInfo = info.signingInfo;
            apkcontent = signingInfo.getApkContentsSigners();
            historyCerts = signingInfo.getSigningCertificateHistory();
        } catch (Exception e) {
            Log.e(TAG, "catch exception:", e);
            return false;
        }

        // The history is consulted only when the current signers are null or empty. If the current
        // signers match nothing, the method returns false without checking the history.
        if (apkcontent != null && apkcontent.length > 0) {
            return isSonySHAKey(apkcontent);
        }
        if (historyCerts != null && historyCerts.length > 0) {
            return isSonySHAKey(historyCerts);
        }
        return false;
    }

    /**
     * Returns true as soon as any one signature's fingerprint is in the list; an empty array gives
     * false.
     */
    private static boolean isSonySHAKey(Signature[] signatureArray) {
        for (Signature signature : signatureArray) {
            String key = getSHAKeyFromSignature(signature);
            if (mCertList.contains(key)) {
                return true;
            }

        }
        return false;
    }

    // Lower-case hex SHA-1 fingerprint of the certificate
    private static String getSHAKeyFromSignature(Signature signature) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA").digest(signature.toByteArray());
            StringBuilder b = new StringBuilder();
            for (byte digestByte : digest) {
                // Masking with 255 turns the signed byte into a value from 0 to 255, so negative
                // bytes do not sign-extend.
                int v = digestByte & 255;
                // OR-ing with 256 forces a three-digit hex string so a leading zero survives: 0x0a
                // gives 266, "10a", then "0a"; 0xff gives 511, "1ff", then "ff".
                b.append(Integer.toHexString(v | 256).substring(1, 3));
            }
            return b.toString();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            // On failure the signature is given an empty fingerprint, and the caller goes on to
            // check the remaining signatures.
            return "";
        }
    }

    static {
        // Entries must stay as lower-case, 40-character hex strings, the form
        // getSHAKeyFromSignature produces, because matching is exact string equality.
        String[] fingerprints = new String[8];
        fingerprints[0] = "330df1d4f77968c397ff53d444089bb46dc330f1";
        fingerprints[1] = "9e18a094a301ae2a09631635538f5d0d10d43393";
        fingerprints[2] = "80d0156e14efa9b2be949acc1791720cc58cb6e3";
        fingerprints[3] = "176babb1f2fcb7150877887596599d5730b168c0";
        fingerprints[4] = "3e52e3d9c36c913bdd47d27d6d7a1e8a3bdd216b";
        fingerprints[5] = "970929573fa75d420e1addb6fa436647c2624224";
        fingerprints[6] = "e31c4671afbb909b5e47f7ca69eca7721d23c529";
        fingerprints[7] = "3be003a40ec99b60dcb6e09f65b086554e385a80";
        CERT_FINGERPRINTS = fingerprints;
        // A fixed-size list backed by CERT_FINGERPRINTS.
        mCertList = Arrays.asList(CERT_FINGERPRINTS);
    }
}
