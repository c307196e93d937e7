package com.melletix.k9.mail;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Makes the boundary strings that separate the parts of a multipart body.
 */
public class BoundaryGenerator {
    private static final BoundaryGenerator INSTANCE = new BoundaryGenerator(new SecureRandom());
    private static final char[] CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    private static final int LENGTH = 30;

    private final Random random;

    BoundaryGenerator(Random random) {
        this.random = random;
    }

    public static BoundaryGenerator getInstance() {
        return INSTANCE;
    }

    /**
     * "----" and 30 random letters or digits, which can't be mistaken for text of the message.
     */
    public String generateBoundary() {
        StringBuilder builder = new StringBuilder("----");
        for (int i = 0; i < LENGTH; i++) {
            builder.append(CHARS[random.nextInt(CHARS.length)]);
        }
        return builder.toString();
    }
}
