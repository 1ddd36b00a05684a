/*
 * Holds a single public string key constant so callers share one spelling.
 */
package app.constant;

public class ExplainKeys {
    public static final String frugalExplainKey = "why_so_frugal_expl";
}
