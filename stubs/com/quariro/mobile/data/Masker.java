// Stand-in for com.quariro.mobile.data.Masker (Quariro image I/O SDK, not on any public registry): a masking entry
// that ImageConverter keeps in its list; no member of it is called.
package com.quariro.mobile.data;

public class Masker {
}
