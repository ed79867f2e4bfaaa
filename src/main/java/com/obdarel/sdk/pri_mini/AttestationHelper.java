package com.obdarel.sdk.pri_mini;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

import com.facebook.appevents.internal.f_2;
import com.garnozo.mobile.ui.home.fragment.TypedDispatcher;

import prefs.Settings;
import result.ParseResult;

public abstract class AttestationHelper
{
    public static final String providerPrefix = f_2.d(f_2.H0);

    public static ParseResult parseResponse(byte[] data) {

        if (data == null) {
            return new ParseResult(-3001, null);
        }
        if (data.length < 4) {
            return new ParseResult(-3001, null);
        }
        // The first four bytes hold the little-endian payload size.
        byte[] sizeBytes = new byte[4];
        System.arraycopy(data, 0, sizeBytes, 0, 4);
        int payloadSize = 0;
        for (int index = 0; index < 4; index++) {
            payloadSize += (sizeBytes[index] & 255) << (index * 8);
        }
        if (payloadSize > 1048576) {
            return new ParseResult(-3003, null);
        }
        byte[] payload = new byte[payloadSize];
        int payloadEnd = payloadSize + 4;
        int length = data.length;
        if (length < payloadEnd) {
            return new ParseResult(-3004, null);
        }
        System.arraycopy(data, 4, payload, 0, payloadSize);
        String json = new String(payload);

        AttestationResult attestationResult = new AttestationResult();
        attestationResult.timestamp = -1L;
        attestationResult.version = -1;
        attestationResult.token = "";
        attestationResult.certificates = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            boolean has = jsonObject.has(AttestationResult.certificatesKey);
            String timestampKey = AttestationResult.timestampKey;
            String versionKey = AttestationResult.versionKey;
            String tokenKey = AttestationResult.tokenKey;
            if (has) {
                JSONArray certificateArray = jsonObject.optJSONArray(AttestationResult.certificatesKey);
                certificateArray.length();
                attestationResult.certificates = new ArrayList<>();
                for (int index = 0; index < certificateArray.length(); index++) {
                    String string = certificateArray.getString(index);
                    attestationResult.certificates.add(string);
                }
                X509Certificate x509Certificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(((String) attestationResult.certificates.get(0)).getBytes()));
                try {
                    CertificateVerifier.verify(x509Certificate, attestationResult);
                } catch (Exception ignored) {
                }
                jsonObject.put(tokenKey, attestationResult.token);
                jsonObject.put(versionKey, attestationResult.version);
                jsonObject.put(timestampKey, attestationResult.timestamp);
                jsonObject.toString();
            } else {
                attestationResult.timestamp = jsonObject.optLong(timestampKey);
                attestationResult.version = jsonObject.optInt(versionKey);
                attestationResult.token = jsonObject.optString(tokenKey);
                jsonObject.optString(AttestationResult.extraKey);

            }
        } catch (Exception ignored) {

        }

        int signatureLength = length - payloadEnd;
        if (signatureLength == 0) {
            return new ParseResult(-3005, null);
        }
        byte[] signature = new byte[signatureLength];
        System.arraycopy(data, payloadEnd, signature, 0, signatureLength);
        Base64.encodeToString(signature, 2);
        return new ParseResult(0, attestationResult);
    }

    public static AttestationStatus generateKeyAttestation() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            Method method = Class.forName(f_2.d(f_2.I0)).getMethod(f_2.d(f_2.J0));
            method.setAccessible(true);
            method.invoke(null);
        } catch (InvocationTargetException e) {
            return AttestationStatus.ofError(-1101);
        } catch (NoSuchMethodException e) {
            return AttestationStatus.ofError(-1102);
        } catch (IllegalAccessException e) {
            return AttestationStatus.ofError(-1103);
        } catch (ClassNotFoundException e) {
            return AttestationStatus.ofError(-1104);
        }
        Provider[] providers = Security.getProviders();
        if (providers == null) {
            return AttestationStatus.ofError(-1201);
        }
        String providerName = null;
        for (Provider provider : providers) {
            String name = provider.getName();
            if (name != null && name.startsWith(providerPrefix)) {
                providerName = name;
                break;
            }
        }
        if (TextUtils.isEmpty(providerName)) {
            return AttestationStatus.ofError(-1202);
        }
        // Providers whose name has more than one dotted part are read through the certificate chain, others through the key.
        boolean useCertificateChain = providerName.split("\\.").length > 1;
        KeyStore keyStore;
        try {
            keyStore = KeyStore.getInstance(providerName);
            keyStore.load(null);
        } catch (KeyStoreException e) {
            return AttestationStatus.ofError(-1301);
        } catch (CertificateException e) {
            return AttestationStatus.ofError(-1302);
        } catch (IOException e) {
            return AttestationStatus.ofError(-1303);
        } catch (NoSuchAlgorithmException e) {
            return AttestationStatus.ofError(-1304);
        }
        int myUid = android.os.Process.myUid();
        keyGeneration: {
            try {
                if (keyStore.getCertificate("dddd" + myUid) != null) {
                    break keyGeneration;
                }
            } catch (Throwable ignored) {
            }

            KeyPairGenerator keyPairGenerator;
            try {
                keyPairGenerator = KeyPairGenerator.getInstance("RSA", providerName);
            } catch (NoSuchAlgorithmException e) {
                return AttestationStatus.ofError(-1501);
            } catch (NoSuchProviderException e) {
                return AttestationStatus.ofError(-1502);
            }

            AlgorithmParameterSpec spec;
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                if (false) {
                    throw (NoSuchMethodException) null;
                }
                if (false) {
                    throw (IllegalAccessException) null;
                }
                if (false) {
                    throw (InvocationTargetException) null;
                }
                if (false) {
                    throw (InstantiationException) null;
                }
                TypedDispatcher specBuilder = TypedDispatcher.create(useCertificateChain ? 16 : 4,
                        "dddd" + myUid + f_2.d(f_2.K0));
                specBuilder.setDigests("SHA-256");
                specBuilder.setPaddings("PSS");
                spec = specBuilder.build();
            } catch (ClassNotFoundException e) {
                return AttestationStatus.ofError(-1601);
            } catch (NoSuchMethodException e) {
                return AttestationStatus.ofError(-1602);
            } catch (IllegalAccessException e) {
                return AttestationStatus.ofError(-1603);
            } catch (InvocationTargetException e) {
                return AttestationStatus.ofError(-1604);
            } catch (InstantiationException e) {
                return AttestationStatus.ofError(-1605);
            }

            try {
                keyPairGenerator.initialize(spec);
            } catch (InvalidAlgorithmParameterException e) {
                return AttestationStatus.ofError(-1701);
            }

            try {
                keyPairGenerator.generateKeyPair();
            } catch (Throwable ignored) {
            }
        }
        if (useCertificateChain) {
            try {
                Certificate[] certificateChain = keyStore.getCertificateChain("dddd" + myUid);
                AttestationResult attestationResult = new AttestationResult(certificateChain);
                return new AttestationStatus(System.currentTimeMillis() - currentTimeMillis, attestationResult.token, 0, 100, -1, -2);
            } catch (KeyStoreException e) {
                e.printStackTrace();
            }
        } else {
            Key key;
            try {
                key = keyStore.getKey("dddd" + myUid, f_2.d(f_2.L0).toCharArray());
            } catch (KeyStoreException e) {
                return AttestationStatus.ofError(-1801);
            } catch (NoSuchAlgorithmException e) {
                return AttestationStatus.ofError(-1802);
            } catch (UnrecoverableKeyException e) {
                return AttestationStatus.ofError(-1803);
            }
            if (key != null) {
                ParseResult parseResult = parseResponse(key.getEncoded());
                int code = parseResult.code;
                if (code != 0) {
                    return AttestationStatus.ofError(code);
                }
                if (Settings.getBoolean("s_t_d_entry", false)) {
                    try {
                        keyStore.deleteEntry("dddd" + myUid);
                    } catch (Throwable ignored) {
                    }
                }
                return new AttestationStatus(System.currentTimeMillis() - currentTimeMillis, ((AttestationResult) parseResult.data).token, 0, 100, -1, -2);
            }
        }
        return AttestationStatus.ofError(-1901);
    }

            public static AttestationStatus bindAttestationService ( final Context context)
            {
                long currentTimeMillis = System.currentTimeMillis();
                Intent intent = new Intent();
                intent.setAction(f_2.d(f_2.M0));
                intent.setPackage(f_2.d(f_2.N0));
                final Object objLock = new Object();
                final AtomicReference atomicReference = new AtomicReference();
                atomicReference.set(AttestationStatus.ofErrorCodes(-2001, -1));
                if (context.getApplicationContext().bindService(intent, new AttestationServiceConnection(atomicReference, currentTimeMillis, objLock), 1)) {
                    synchronized (objLock) {
                        try {
                            objLock.wait(5000L);
                        } catch (InterruptedException ignored) {
                            ;
                        }
                    }
                } else {
                    atomicReference.set(AttestationStatus.ofErrorCodes(-2002, -1));
                }
                return (AttestationStatus) atomicReference.get();
            }


        }
