// Stand-in for com.alvilor.espider.EngineInterface (Alvilor eSpider scraping engine SDK, not on any public registry):
// the engine's callback; Engine only keeps it, no member of it is called.
package com.alvilor.espider;

public interface EngineInterface {
}
