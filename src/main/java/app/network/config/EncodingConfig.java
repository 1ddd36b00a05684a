/*
 * Holds one charset-name constant for code that needs the UTF-8 name as text.
 */
package app.network.config;

public class EncodingConfig {

    public static final String CHARSET_NAME = "UTF-8";
}
