/*
 * Holds three strings that are XOR-decoded once, when the class loads, and copied into each new
 * instance's public fields. The static block decodes every stored entry into the shared keys
 * array, and the constructor reads indexes 0, 1 and 2 from it.
 */
package PriroVik;

public class SecEcho {

    public static boolean ready = false;
    public static boolean instanceCreated = false;
    private static final String[] keys;
    public String KeyIV;
    public String Secretkey;
    public String WebKey;

    /**
     * Each construction made while ready is true flips instanceCreated, so two such constructions
     * bring it back to its earlier value.
     */
    public SecEcho() {
        if (ready)
            instanceCreated = !instanceCreated;
        this.KeyIV = keys[0];
        this.Secretkey = keys[1];
        this.WebKey = keys[2];
    }


    static {
        String[] encoded = {"", "", ""};
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            decoded[index] = decode(encoded[index]);
        }
        keys = decoded;
    }

    // XOR-decodes a stored string with a repeating five-value mask
    private static String decode(String value) {
        char[] chars = value.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            // The mask depends only on the position modulo 5, so index 7 uses the case-2 mask.
            // Because XOR with the same mask undoes itself, decoding an output gives back the
            // input.
            switch (i % 5) {
                case 0:
                    mask = 107;
                    break;
                case 1:
                    mask = 26;
                    break;
                case 2:
                    mask = 115;
                    break;
                case 3:
                    mask = 100;
                    break;
                default:
                    mask = 68;
                    break;
            }
            chars[i] = (char) (mask ^ chars[i]);
        }
        // intern returns the pooled instance, so equal decoded strings share one object.
        return new String(chars).intern();
    }

}
