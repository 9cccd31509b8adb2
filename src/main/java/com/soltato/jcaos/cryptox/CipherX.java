/*
 * Wraps either a standard javax.crypto Cipher or an object built by reflection, and forwards init
 * and doFinal to whichever one it holds. getInstance picks the delegate: transformations starting
 * with "A/CBC" load the Gcsa class by name, and all others go to Cipher.getInstance. Callers then
 * call init before doFinal, as with a plain Cipher. For the reflective delegate, both methods are
 * looked up by name at run time, and any failure is rethrown as this package's exception types.
 */
package com.soltato.jcaos.cryptox;

import com.soltato.jcaos.exception.AlgorithmException;
import com.soltato.jcaos.exception.NoSuchModeException;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * The internal class for supporting extended encryption algorithm
 */
public class CipherX {
    /**
     * These mirror the Cipher constants, so callers can pass them to init whichever delegate is in
     * use.
     */
    public static int ENCRYPT_MODE = Cipher.ENCRYPT_MODE;
    public static int DECRYPT_MODE = Cipher.DECRYPT_MODE;
    public static int counter;
    
    /**
     * Holds either a Cipher or the reflectively built object; each call checks which one with
     * instanceof.
     */
    Object delegate;
    
    CipherX(Object delegate) {
        this.delegate = delegate;
    }
    
    public static CipherX getInstance(String transformation, String provider) throws NoSuchPaddingException, NoSuchProviderException, NoSuchAlgorithmException, NoSuchModeException {
        CipherX cipher;
        
        if(transformation.startsWith("A/CBC")) {
            int i, j;
            
            // For "A/CBC/PKCS5Padding", i = 2 and j = 5, so the constructor gets "CBC" and
            // "PKCS5Padding"; the provider argument is not used on this path.
            i = transformation.indexOf('/')+1;
            j = transformation.indexOf('/', i);

            try{
                cipher = new CipherX(Class.forName("com.soltato.jcaos.cryptox.Gcsa")
                        .getConstructor(new Class[]{String.class, String.class}).newInstance(new Object[]{
                        new String(transformation.substring(i, j)), new String(transformation.substring(j+1))}));
            }catch(Exception e) {
                // Any reflection failure, or a string such as "A/CBC" with no third part, whose
                // substring call throws inside the try, ends up here.
                throw new NoSuchAlgorithmException("A is invalid algorithm");
            }
        }
        else {
            // The provider is passed by name, so NoSuchProviderException comes straight from
            // Cipher.getInstance.
            cipher = new CipherX(Cipher.getInstance(transformation, provider));
        }
        
        return cipher;
    }

    /**
     * On the reflective path, an exception thrown by the delegate's own doFinal arrives wrapped by
     * Method.invoke, so it surfaces as AlgorithmException rather than BadPaddingException.
     */
    public byte[] doFinal(byte[] in) throws AlgorithmException, BadPaddingException, IllegalBlockSizeException {
        if(delegate instanceof Cipher)
            return ((Cipher)delegate).doFinal(in);
        else {
            try {
                return (byte[])delegate.getClass().getMethod("doFinal", new Class[]{byte[].class})
                        .invoke(delegate, new Object[]{in});
            }catch(Exception e) {
                throw new AlgorithmException("A is invalid algorithm");
            }
        }
    }

    public void init(int opmode, Key key, AlgorithmParameterSpec params) throws AlgorithmException, InvalidKeyException, InvalidAlgorithmParameterException {
        if(delegate instanceof Cipher)
            ((Cipher)delegate).init(opmode, key, params);
        else {
            // The reflective delegate is only allowed to decrypt; encryption is rejected before
            // any reflection happens.
            if(opmode == ENCRYPT_MODE)
                throw new AlgorithmException("Invalid mode for the algorithm.");
            
            try {
                // The int mode is boxed so it can go through Method.invoke, which matches the
                // primitive int parameter.
                delegate.getClass().getMethod("init", new Class[]{int.class, Key.class, AlgorithmParameterSpec.class})
                        .invoke(delegate, new Object[]{new Integer(opmode), key, params});
            }catch(Exception e) {
                throw new AlgorithmException("A is invalid algorithm");
            }
        }
    }
}
