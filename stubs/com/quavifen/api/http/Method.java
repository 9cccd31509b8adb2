// Stand-in for com.quavifen.api.http.Method of the Quavifen API SDK (not in the tree or a registry):
// the HTTP request method Client.execute sends.
package com.quavifen.api.http;

public enum Method { GET, POST }
