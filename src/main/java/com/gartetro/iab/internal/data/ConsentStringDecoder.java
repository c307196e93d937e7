/*
 * Decodes a base64 consent string into a string of '0'/'1' characters and reads fields at fixed
 * bit offsets into public fields. When decoding fails or the data is too short, the constructor
 * returns early, so the fields keep their defaults (0, "" and null). In version 1 strings, bit 172
 * selects how vendor consent is stored. It is either a plain bitfield or a range list that is
 * expanded into the same per-vendor bit string in consentBits.
 */
package com.gartetro.iab.internal.data;

import android.util.Base64;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public class ConsentStringDecoder {
    public int version;
    public int vendorListVersion;
    public String purposeBits = "";
    public String consentBits = "";

    /**
     * Stays null unless the range encoding is used and at least 186 bits are present.
     */
    public RangeSection rangeSection;

    public static class RangeSection {
        public char defaultConsent;
        public int numEntries;
        public List<RangeEntry> entries;

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("\ndefaultConsent=").append(defaultConsent);
            sb.append("\nnumEntries=").append(numEntries);
            sb.append("\nentries=").append(entries);
            return sb.toString();
        }
    }

    public static class RangeEntry {
        public char singleOrRange;
        /**
         * Vendor ids are stored as raw 16-character bit strings and parsed only when consentBits
         * is built.
         */
        public String singleVendorId;
        public String startVendorId;
        public String endVendorId;

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("\nsingleOrRange=").append(singleOrRange);
            sb.append("\nsingleVendorId=").append(singleVendorId);
            sb.append("\nstartVendorId=").append(startVendorId);
            sb.append("\nendVendorId=").append(endVendorId);
            return sb.toString();
        }
    }

    /**
     * Parses a binary digit string; for example, "000001" gives 1. The 16-bit fields always fit in
     * an int.
     */
    public final int parseBits(String bits) {
        return Integer.parseInt(bits, 2);
    }

    public ConsentStringDecoder(String consentString) {
        // Converts the URL-safe base64 alphabet to the standard one before decoding. An invalid
        // string makes decode throw, which leaves all fields at their defaults.
        consentString = consentString.replaceAll("_", "/").replaceAll("-", "+");

        byte[] decodedBase64;
        try {
            decodedBase64 = Base64.decode(consentString, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return;
        }

        StringBuilder binary = new StringBuilder();
        for (byte value : decodedBase64) {
            for (int i = 0; i < 8; i++) {
                // Bits are emitted most significant first, so the byte 0b10100000 becomes
                // "10100000", eight characters per byte.
                binary.append((value & (1 << 7)) != 0 ? 1 : 0);
                value <<= 1;
            }
        }

        // At least 173 bits are needed so that bit 172, the encoding flag, can be read.
        if (binary.length() > 156 + 16) {
            this.version = parseBits(binary.substring(0, 6));
            if (version == 1) {
                this.vendorListVersion = parseBits(binary.substring(156, 172));

                char enc = binary.charAt(172);
                // Purpose bits occupy positions 132 to 155 (24 bits), and vendorListVersion
                // occupies 156 to 171 (16 bits).
                this.purposeBits = binary.substring(132, 156);

                // Bitfield section
                if (enc == '0') {
                    // The bitfield takes vendorListVersion bits from offset 173; if the data is
                    // shorter, consentBits stays "".
                    if (binary.length() >= 173 + vendorListVersion) {
                        this.consentBits = binary.substring(173, 173 + vendorListVersion);
                    }
                } else {
                    // 186 covers the default-consent bit at 173 and the 12-bit entry count at 174
                    // to 185.
                    if (binary.length() >= 186) {
                        // Range section
                        this.rangeSection = new RangeSection();
                        final char defaultConsent = binary.charAt(173);
                        this.rangeSection.defaultConsent = defaultConsent;
                        final int numEntries = parseBits(binary.substring(174, 186));
                        this.rangeSection.numEntries = numEntries;

                        int offset = 186;
                        for (int i = 0; i < numEntries; i++) {
                            // A truncated entry returns from the constructor, which keeps the
                            // entries parsed so far but leaves consentBits as "".
                            if (offset >= binary.length()) {
                                return;
                            }
                            final char singleOrRange = binary.charAt(offset);
                            // Each entry is a 1-bit flag followed by either one 16-bit id or a
                            // 16-bit start and end; for example, a range entry at offset 186 ends
                            // at 219.
                            final int entryBits = singleOrRange == '0' ? 16 : 32;
                            if (offset + 1 + entryBits > binary.length()) {
                                return;
                            }

                            final RangeEntry entry = new RangeEntry();
                            if (this.rangeSection.entries == null) {
                                this.rangeSection.entries = new ArrayList<>();
                            }
                            this.rangeSection.entries.add(entry);

                            entry.singleOrRange = singleOrRange;
                            offset++;

                            if (singleOrRange == '0') {
                                entry.singleVendorId = binary.substring(offset, offset + 16);
                                offset += 16;
                            } else {
                                entry.startVendorId = binary.substring(offset, offset + 16);
                                offset += 16;
                                entry.endVendorId = binary.substring(offset, offset + 16);
                                offset += 16;
                            }
                        }

                        final BitSet vendorIds = new BitSet();
                        // When numEntries is 0, the loop never creates the list, so an empty one
                        // is made here.
                        if (rangeSection.entries == null) {
                            rangeSection.entries = new ArrayList<>();
                        }

                        for (RangeEntry entry : rangeSection.entries) {
                            if (entry.singleOrRange == '0') {
                                vendorIds.set(parseBits(entry.singleVendorId));
                            } else {
                                int start = parseBits(entry.startVendorId);
                                int end = parseBits(entry.endVendorId);

                                // Reversed ranges are skipped; a range of 3 to 5 sets bits 3, 4
                                // and 5, because BitSet's end index is exclusive.
                                if (start > end) {
                                    continue;
                                }

                                vendorIds.set(start, end + 1);
                            }
                        }

                        final StringBuilder bits = new StringBuilder(consentBits);
                        // Vendor ids start at 1. Vendors listed in the range get the opposite of
                        // defaultConsent; for example, vendorListVersion 5, range 3 to 5 and
                        // default '0' give "00111".
                        for (int i = 1; i <= vendorListVersion; i++) {
                            boolean isVendorConsent = vendorIds.get(i);
                            if (isVendorConsent) {
                                bits.append(rangeSection.defaultConsent == '0' ? '1' : '0');
                            } else {
                                bits.append(rangeSection.defaultConsent == '0' ? '0' : '1');
                            }
                        }
                        consentBits = bits.toString();
                    }
                }
            }
        }
    }
}
