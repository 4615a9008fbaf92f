package com.solrolor.www.lib.tools.encryption;

/**
 * Same MD5 encoding as EncryptionUtils, under the name the signer uses.
 */
public class StringEncoder extends EncryptionUtils {
}
