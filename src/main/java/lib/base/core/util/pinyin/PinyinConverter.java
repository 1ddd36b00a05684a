/*
 * Splits text into tokens for pinyin use: each Han character becomes its own token carrying its
 * transliteration, and runs of other characters are grouped by whether they are ASCII. convert
 * walks the input once and flushes the pending run through addOther whenever a Han character or a
 * change of run type appears. One shared ICU transliterator does every conversion.
 */
package lib.base.core.util.pinyin;

import android.icu.text.Transliterator;

import java.util.ArrayList;

/**
 * 汉字转拼音：把文字分成片段，汉字的片段带拼音（大写、无声调）
 */
public class PinyinConverter {

    public static class Token {
        /** 拉丁字母等原样保留的文字 */
        public static final int LATIN = 1;
        /** 汉字，target 为拼音 */
        public static final int PINYIN = 2;
        /** 其它字符 */
        public static final int UNKNOWN = 3;

        public int type;
        public String source;
        public String target;

        Token(int type, String source, String target) {
            this.type = type;
            this.source = source;
            this.target = target;
        }
    }

    private static PinyinConverter instance;

    /**
     * The chain maps Han to Latin, strips diacritics down to ASCII and upper-cases the result, so
     * 中 becomes ZHONG.
     */
    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Upper");

    public static synchronized PinyinConverter getInstance() {
        if (instance == null) {
            instance = new PinyinConverter();
        }
        return instance;
    }

    /** 每个汉字一个片段，连续的其它字符各成一个片段；input 为空时为空列表 */
    public ArrayList<Token> convert(String input) {
        ArrayList<Token> tokens = new ArrayList<>();
        if (input == null) {
            return tokens;
        }
        StringBuilder other = new StringBuilder();
        int otherType = Token.LATIN;
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            // Checked per char, so a Han character outside the BMP arrives as two surrogate
            // halves; neither half is HAN, so both fall into an UNKNOWN run.
            if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                addOther(tokens, other, otherType);
                String source = String.valueOf(c);
                tokens.add(new Token(Token.PINYIN, source, transliterator.transliterate(source)));
                continue;
            }
            // For example, "ab1中é" gives LATIN "ab1", then PINYIN "中", then UNKNOWN "é"; spaces
            // and digits count as LATIN.
            int type = c < 128 ? Token.LATIN : Token.UNKNOWN;
            if (type != otherType) {
                addOther(tokens, other, otherType);
                otherType = type;
            }
            other.append(c);
        }
        addOther(tokens, other, otherType);
        return tokens;
    }

    private static void addOther(ArrayList<Token> tokens, StringBuilder other, int type) {
        if (other.length() > 0) {
            tokens.add(new Token(type, other.toString(), other.toString()));
            other.setLength(0);
        }
    }
}
