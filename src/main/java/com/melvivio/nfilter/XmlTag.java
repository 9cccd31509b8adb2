package com.melvivio.nfilter;

// Element names of the public key file read by XmlParseHandler; the key is the text of the second.
public enum XmlTag {
    nfilter,
    publickey
}
