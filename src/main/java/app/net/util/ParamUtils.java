/*
 * Builds query strings from parameter maps and signs a joined string with MD5; toQueryString is
 * the encoded join with a null map handled.
 */
package app.net.util;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

/**
 * Query strings and the request sign.
 */
public class ParamUtils {

    /**
     * key=value pairs joined by '&', in the map's order; values URL-encoded when asked.
     */
    public static String joinParams(boolean encode, Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            // The separator goes only between pairs, e.g. {a=1, b=x y} encoded gives "a=1&b=x+y".
            if (sb.length() > 0) {
                sb.append('&');
            }
            // A null value becomes the text "null"; keys are appended without encoding.
            String value = String.valueOf(e.getValue());
            try {
                sb.append(e.getKey()).append('=').append(encode ? AppUtils.encode(value) : value);
            } catch (UnsupportedEncodingException ex) {
                sb.append(e.getKey()).append('=').append(value);
            }
        }
        return sb.toString();
    }

    public static String toQueryString(Map<String, Object> params) {
        return params == null ? "" : joinParams(true, params);
    }

    /**
     * MD5 of the joined parameters, as 32 lower-case hex digits.
     */
    public static String sign(String joined) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(joined.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the number positive, and %032x pads the leading zeros back, so the
            // result is always 32 characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
