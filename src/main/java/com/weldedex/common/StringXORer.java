/*
 * Turns text into Base64 and back by XOR-ing its bytes with a repeating key. encrypt XORs then
 * encodes, and decrypt decodes then XORs, so decrypt(encrypt(m, k), k) returns m.
 */
package com.weldedex.common;

import android.util.Base64;

public class StringXORer
{
    public String encrypt(String message, String key)
    {
        return encodeBase64(xor(message.getBytes(), key.getBytes()));
    }

    public String decrypt(String message, String key)
    {
        return new String(xor(decodeBase64(message), key.getBytes()));
    }

    private byte[] xor(final byte[] input, final byte[] secret)
    {
        final byte[] output = new byte[input.length];

        for (int i = 0; i<input.length; ++i) {
            // The key repeats by index modulo its length: a 3-byte key uses bytes 0, 1, 2, 0, 1
            // and so on.
            output[i] = (byte)((int)input[i] ^ (int)secret[i%secret.length]);
        }
        return output;
    }

    private byte[] decodeBase64(final String input)
    {
        try {
            return Base64.decode(input, Base64.DEFAULT);
        } catch (final IllegalArgumentException e) {
            throw new RuntimeException(e);
        }
    }

    private String encodeBase64(final byte[] input)
    {
        // DEFAULT inserts line breaks, which are stripped here.
        return Base64.encodeToString(input, Base64.DEFAULT).replaceAll("\\s", "");
    }
}
