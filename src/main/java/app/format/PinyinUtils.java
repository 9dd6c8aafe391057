/*
 * Converts Chinese text to pinyin using pinyin4j. toPinyin joins full lowercase toneless syllables
 * with no separator, and getPinyinInitials joins uppercase first letters. Both take the first
 * reading of a character that has several readings, and both keep other characters unchanged.
 */
package app.format;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 说明：拼音工具类
 */
public class PinyinUtils {

    /**
     * 将一个汉字字符串转换成拼音表示，首字符不是中文、字母或下划线时返回空串
     */
    public static String toPinyin(String content) {
        //拼音输出格式
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v, so 绿 becomes "lv".
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
         /*
            判断第一个字符是否为中文、字母或下划线，是才执行下一步
         */
        Pattern pattern = Pattern.compile("^[\u4E00-\u9FA5a-zA-Z_]+$");
        // Only the first character is tested, before trimming, so " 中" returns "". An empty
        // content throws from substring.
        String zhRule = content.substring(0, 1);
        Matcher matcher = pattern.matcher(zhRule);
        if (matcher.find()) {
            char[] chars = content.trim().toCharArray();

            String localString = "";
            try {
                for (int i = 0, len = chars.length; i < len; i++) {
                    char ch = chars[i];
                    // Only characters in the range 4E00 to 9FA5 are converted; letters, digits and
                    // the rest are appended as they are.
                    if (Character.toString(ch).matches("[\\u4E00-\\u9FA5]+")) {
                        String pinyin[] = PinyinHelper.toHanyuPinyinStringArray(ch, format);
                        // Syllables are joined with no separator, so "中国" gives "zhongguo".
                        localString = localString + pinyin[0];
                    } else {
                        localString = localString + Character.toString(ch);
                    }
                }
                return localString;
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
                // On a format error, the text built so far is returned.
                return localString;
            }
        }
        return "";
    }

    /**
     * @param forShowString 汉字
     * @return 拼音首字母
     */
    public static String getPinyinInitials(String forShowString) {
        String pinyinName = "";
        //汉字转换为char
        char[] chArray = forShowString.toCharArray();
        //拼音输出格式
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (char ch : chArray) {
            //非ASCII字符取拼音首字母
            if (ch > 128) {
                try {
                    //取第一个首字母是如果是多音字，只取第一个发音
                    String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(ch, format);
                    // pinyin4j returns null for characters with no reading, such as full-width
                    // punctuation, and the character is then kept.
                    pinyinName += pinyin != null ? pinyin[0].charAt(0) : ch;
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // On a format error, this character is dropped and the loop goes on.
                    e.printStackTrace();
                }
            } else {
                pinyinName += ch;
            }
        }
        return pinyinName;
    }
}
