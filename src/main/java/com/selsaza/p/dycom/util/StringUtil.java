/*
 * Static text helpers: blank checks, phone number and name masking, MD5 to upper-case hex, list
 * joining, and pattern checks for mobile and ID numbers.
 */
package com.selsaza.p.dycom.util;

import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class StringUtil {

    public static boolean isEmpty(String s) {
        if (null == s) {
            return true;
        }
        // The literal text "null" also counts as empty, as do whitespace-only strings.
        if ("null".equals(s)) {
            return true;
        }
        if (s.length() == 0) {
            return true;
        }
        return s.trim().length() == 0;
    }

    /**
     * 验证手机格式
     */
    public static boolean isMobile(String number) {
        // Exactly 11 digits, starting with 1.
        String REGEX_MOBILE = "^1\\d{10}$";
        return Pattern.matches(REGEX_MOBILE, number);
    }

    public static String dimMobile(String mobile){
        if (TextUtils.isEmpty(mobile)){
            return "";
        }
        // Spaces are removed first. The middle four of 11 digits are then masked, so "138 1234
        // 5678" becomes "138****5678". Text without that digit run comes back with only its spaces
        // removed.
        return mobile.replace(" ", "").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    public static String dimPersonName(String name){
        if (TextUtils.isEmpty(name)){
            return "";
        }
        String[] bai = {"欧阳","太史","上官","端木","司马","东方","独孤","南宫","万俟","闻人","夏侯","诸葛","尉迟","公羊","赫连","澹台","皇甫","宗政","濮阳","公冶","太叔","申屠","公孙","慕容","仲孙","钟离","长孙","宇文","司徒","鲜于","司空","闾丘","子车","亓官","司寇","巫马","公西","颛孙","壤驷","公良","漆雕","乐正","宰父","谷梁","拓跋","夹谷","轩辕","令狐","段干","百里","呼延","东郭","南门","羊舌","微生","公户","公玉","公仪","梁丘","公仲","公上","公门","公山","公坚","左丘","公伯","西门","公祖","第五","公乘","贯丘","公皙","南荣","东里","东宫","仲长","子书","子桑","即墨","达奚","褚师","吴铭"};
        String firstName = name.substring(0, 1);
        // Keeps a listed two-character surname if the name starts with one, otherwise keeps the
        // first character. The rest is masked, so a three-character name with a listed surname
        // becomes two characters and one asterisk.
        Optional<String> optional = Stream.of(bai).filter(p -> name.startsWith(p)).findFirst();
        if (optional.isPresent()){
            firstName = optional.get();
        }
        return firstName + StringUtils.repeat("*", name.length() - firstName.length());
    }

    public static String stringMD5(String pw) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // getBytes with no argument uses the platform default charset, so the digest depends
            // on it for non-ASCII input.
            byte[] inputByteArray = pw.getBytes();
            messageDigest.update(inputByteArray);
            byte[] resultByteArray = messageDigest.digest();


            return byteArrayToHex(resultByteArray);
        } catch (NoSuchAlgorithmException e) {
            // The result is null only if the runtime has no MD5 provider.
            return null;
        }
    }

    public static String byteArrayToHex(byte[] byteArray) {

        // 首先初始化一个字符数组，用来存放每个16进制字符

        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C',
                'D', 'E', 'F'};
        // new一个字符数组，这个就是用来组成结果字符串的（解释一下：一个byte是八位二进制，也就是2位十六进制字符（2的8次方等于16的2次方））
        char[] resultCharArray = new char[byteArray.length * 2];
        // 遍历字节数组，通过位运算（位运算效率高），转换成字符放到字符数组中去
        int index = 0;
        for (byte b : byteArray) {
            // The byte is widened to a sign-extended int, and the 0xf mask keeps just the high
            // nibble, so -1 (0xFF) still maps to 'F'.
            resultCharArray[index++] = hexDigits[b >>> 4 & 0xf];
            resultCharArray[index++] = hexDigits[b & 0xf];
        }

        // 字符数组组合成字符串返回
        return new String(resultCharArray);

    }

    public static final String REGEX_MOBILE = "^1\\d{10}$";
    public static String listToStr(List<String> list, String c) {
        StringBuilder sb = new StringBuilder();
        // Joins with c between items and none after the last. For example, ["a","b"] with ","
        // gives "a,b", and null or empty gives "".
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    sb.append(list.get(i));
                    sb.append(c);
                } else {
                    sb.append(list.get(i));
                }
            }
        }
        return sb.toString();
    }

    public static boolean isLegalId(String id) {
        // Accepts 15 digits, or 17 digits followed by a digit or X. Upper-casing first lets a
        // trailing lowercase x pass.
        if (id.toUpperCase().matches("(^\\d{15}$)|(^\\d{17}([0-9]|X)$)"))
            return true;
        return false;
    }

}
