// Stand-in for com.telsarix.enginesdk.INIParser (Telsarix mobile security engine SDK, not on any public registry).
// Parses INI text: "[section]" lines open a section, "key=value" lines fill its Properties,
// lines starting with ';' or '#' are comments.
package com.telsarix.enginesdk;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Properties;

public class INIParser {
    public HashMap<String, Properties> parse(InputStream in) {
        HashMap<String, Properties> sections = new HashMap<>();
        Properties current = null;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith(";") || line.startsWith("#")) {
                    continue;
                }
                if (line.startsWith("[") && line.endsWith("]")) {
                    current = new Properties();
                    sections.put(line.substring(1, line.length() - 1).trim(), current);
                    continue;
                }
                int eq = line.indexOf('=');
                if (eq > 0 && current != null) {
                    current.setProperty(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
        } catch (IOException e) {
            // what was read so far is returned
        }
        return sections;
    }
}
