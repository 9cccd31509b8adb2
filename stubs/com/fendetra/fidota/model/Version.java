// Stand-in for the fidota SDK's Version (the library version CCFido holds; no member is read).
package com.fendetra.fidota.model;

public class Version {
}
