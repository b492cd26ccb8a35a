/*
 * Rebuilds a fixed 1274-byte array at run time from a chain of 32-bit SHA-1 prefixes instead of
 * holding the bytes directly. sha1_32 reduces a byte array to the first four digest bytes read as
 * a big-endian int. A fills its buffer one position at a time, trying a short range of values at
 * each position until sha1_32 of the whole buffer equals that position's constant. Every check
 * hashes the full buffer, so each constant depends on all earlier choices and on later positions
 * still being zero, and the loops must run in their written order. The class keeps no fields, and
 * A returns a new array on each call.
 */
package com.brasavo.ydsocial.faceunity;

import java.security.MessageDigest;

/**
 * Holds two static methods and no fields, so calls share nothing beyond their arguments, and each
 * call to A starts from a freshly allocated buffer.
 */
public class authpack {

// First four bytes of the SHA-1 digest, read as a big-endian int; 0 on failure.
public static int sha1_32(byte[] a) 
{
    // Any exception thrown by getInstance or digest falls through to the catch below, so callers
    // get 0 instead of a thrown error.
    try{
        // getInstance returns a new digest object on every call, so no hashing state carries over
        // between the many calls A makes; an algorithm name that no provider offers raises
        // NoSuchAlgorithmException, which the catch handles.
        MessageDigest crypt = MessageDigest.getInstance("SHA1");
        // digest hashes the whole array in one pass and yields 20 bytes, of which only the first
        // four are used. For A's 1274-byte buffer, SHA-1 padding of at least 9 bytes makes 1283
        // bytes, so each call processes 21 blocks of 64 bytes.
        byte[] sb = crypt.digest(a);
        // Masking with 0xff stops sign extension of negative bytes, and the four shifted values
        // occupy separate bit ranges, so the additions act like bitwise OR. Digest bytes 0x12,
        // 0x34, 0x56, 0x78 give 0x12345678 = 305419896. A first byte of 0x80 or more sets the sign
        // bit, which is why many targets in A are negative, and four 0xFF bytes give -1.
        return ((((sb[0] &0xff)<<24)+((sb[1]&0xff)<<16)+((sb[2]&0xff)<<8)+((sb[3]&0xff)<<0)));
    }
    catch (Exception e) {
    	// Because failure returns 0, a position in A whose target is not 0 cannot match, so its
    	// loop runs to the end and leaves the last candidate stored.
    	return 0;
    }
}

// Rebuilds the buffer byte by byte: each position takes the first value in its
// range for which the hash prefix of the whole buffer matches the expected one.
public static byte[] A()
{
  // Java zero-fills the new array, and that matters here: every search hashes all 1274 bytes, so
  // while position k is being tried, positions k+1 through 1273 are still zero and are part of the
  // input each target was computed over.
  byte[]  authKey = new byte[1274];
  // Declared once and reused by every loop; each loop resets it, and its value after a loop ends
  // is never read, so only the stored bytes carry results forward.
  int     i;

  // Ten candidates, 84 through 93, for position 0. The loops must run in ascending position order,
  // because each target was computed over the bytes chosen before it.
  for(i = 84; i < 94; ++i) {
    // The store comes before the test, so if no candidate matches, authKey[0] keeps the last value
    // tried, 93, and i ends at 94.
    authKey[0] = (byte)i;
    // Only the first matching candidate is kept; if two values in the range produced the same
    // 32-bit prefix, the lower one would win. Breaking leaves that byte in place for every later
    // hash.
    if((sha1_32(authKey) == -240296525)){break;}
  }

  for(i = 15; i < 22; ++i) {
    authKey[1] = (byte)i;
    if((sha1_32(authKey) == -955061951)){break;}
  }

  for(i = -13; i < -7; ++i) {
    authKey[2] = (byte)i;
    if((sha1_32(authKey) == -242337129)){break;}
  }

  for(i = -76; i < -58; ++i) {
    authKey[3] = (byte)i;
    if((sha1_32(authKey) == -1027252632)){break;}
  }

  // Fifteen candidates from -104 to -90; the (byte) cast is exact for any int in -128..127, so the
  // stored byte equals i.
  for(i = -104; i < -89; ++i) {
    authKey[4] = (byte)i;
    if((sha1_32(authKey) == -1883159700)){break;}
  }

  for(i = 117; i < 128; ++i) {
    authKey[5] = (byte)i;
    if((sha1_32(authKey) == -24940454)){break;}
  }

  for(i = 59; i < 79; ++i) {
    authKey[6] = (byte)i;
    if((sha1_32(authKey) == -65391046)){break;}
  }

  // Only two candidates, 15 and 16; if 15 does not give the prefix, 16 is stored whether it
  // matches or not, because the loop has no failure path.
  for(i = 15; i < 17; ++i) {
    authKey[7] = (byte)i;
    if((sha1_32(authKey) == -1276647685)){break;}
  }

  // Eight candidates, 77 to 84, each costing one full hash of 1274 bytes, so a miss here costs 8 ×
  // 1274 = 10192 bytes hashed.
  for(i = 77; i < 85; ++i) {
    authKey[8] = (byte)i;
    if((sha1_32(authKey) == 759881451)){break;}
  }

  for(i = -36; i < -25; ++i) {
    authKey[9] = (byte)i;
    if((sha1_32(authKey) == 322507608)){break;}
  }

  for(i = 77; i < 97; ++i) {
    authKey[10] = (byte)i;
    if((sha1_32(authKey) == 1141226110)){break;}
  }

  for(i = 81; i < 96; ++i) {
    authKey[11] = (byte)i;
    if((sha1_32(authKey) == 398467880)){break;}
  }

  // Fifteen candidates, 43 through 57; the prefix tested here covers positions 0 to 11 already
  // fixed, this trial byte, and zeros from position 13 onward.
  for(i = 43; i < 58; ++i) {
    authKey[12] = (byte)i;
    if((sha1_32(authKey) == -725099367)){break;}
  }

  for(i = 10; i < 24; ++i) {
    authKey[13] = (byte)i;
    if((sha1_32(authKey) == 1391095066)){break;}
  }

  for(i = -56; i < -26; ++i) {
    authKey[14] = (byte)i;
    if((sha1_32(authKey) == -411710071)){break;}
  }

  for(i = 62; i < 72; ++i) {
    authKey[15] = (byte)i;
    if((sha1_32(authKey) == 721854622)){break;}
  }

  // Range -63..-49 holds 15 values; the byte chosen here changes the input for every later target,
  // so altering it makes all later loops miss.
  for(i = -63; i < -48; ++i) {
    authKey[16] = (byte)i;
    if((sha1_32(authKey) == -399602137)){break;}
  }

  // The bound 128 lets the last candidate be 127, the largest byte value; i is an int, so counting
  // up to 128 never wraps.
  for(i = 112; i < 128; ++i) {
    authKey[17] = (byte)i;
    if((sha1_32(authKey) == 1311458779)){break;}
  }

  // Zero lies inside -3..15. If position 17 matched, writing 0 here rebuilds exactly the buffer
  // that produced 1311458779, and since this target, -1187515467, differs, zero cannot be the
  // match.
  for(i = -3; i < 16; ++i) {
    authKey[18] = (byte)i;
    if((sha1_32(authKey) == -1187515467)){break;}
  }

  for(i = 34; i < 41; ++i) {
    authKey[19] = (byte)i;
    if((sha1_32(authKey) == 1615688108)){break;}
  }

  // Twenty-two candidates, 46 to 67; in the worst case this loop alone hashes 22 × 1274 = 28028
  // bytes.
  for(i = 46; i < 68; ++i) {
    authKey[20] = (byte)i;
    if((sha1_32(authKey) == -1360678439)){break;}
  }

  for(i = 67; i < 86; ++i) {
    authKey[21] = (byte)i;
    if((sha1_32(authKey) == 286022482)){break;}
  }

  // Three candidates, 8, 9 and 10; with no match, 10 remains stored.
  for(i = 8; i < 11; ++i) {
    authKey[22] = (byte)i;
    if((sha1_32(authKey) == -345306361)){break;}
  }

  for(i = -110; i < -96; ++i) {
    authKey[23] = (byte)i;
    if((sha1_32(authKey) == -2034616416)){break;}
  }

  // The range -6..8 crosses zero. Zero would reproduce the buffer that gave position 23's target
  // -2034616416, which differs from -358311787, so zero is never chosen here when the previous
  // loop matched.
  for(i = -6; i < 9; ++i) {
    authKey[24] = (byte)i;
    if((sha1_32(authKey) == -358311787)){break;}
  }

  for(i = -113; i < -85; ++i) {
    authKey[25] = (byte)i;
    if((sha1_32(authKey) == 1444207281)){break;}
  }

  for(i = -112; i < -104; ++i) {
    authKey[26] = (byte)i;
    if((sha1_32(authKey) == -2108092726)){break;}
  }

  for(i = 113; i < 128; ++i) {
    authKey[27] = (byte)i;
    if((sha1_32(authKey) == 1391165645)){break;}
  }

  // Fifteen candidates from -13 to 1, again including zero, which cannot match when position 27
  // matched, because its target 1391165645 differs from this one.
  for(i = -13; i < 2; ++i) {
    authKey[28] = (byte)i;
    if((sha1_32(authKey) == 759305048)){break;}
  }

  for(i = -111; i < -96; ++i) {
    authKey[29] = (byte)i;
    if((sha1_32(authKey) == 2066603549)){break;}
  }

  for(i = -22; i < -15; ++i) {
    authKey[30] = (byte)i;
    if((sha1_32(authKey) == 1578096847)){break;}
  }

  for(i = 98; i < 113; ++i) {
    authKey[31] = (byte)i;
    if((sha1_32(authKey) == -1085583087)){break;}
  }

  // Six candidates, -7 to -2, all negative, so the stored byte has its high bit set and appears as
  // 0xF9 to 0xFE when masked.
  for(i = -7; i < -1; ++i) {
    authKey[32] = (byte)i;
    if((sha1_32(authKey) == 234928539)){break;}
  }

  for(i = 87; i < 103; ++i) {
    authKey[33] = (byte)i;
    if((sha1_32(authKey) == -985750449)){break;}
  }

  // Starts at -128, the smallest byte value, and tries 9 candidates up to -120; this target is
  // repeated by the next loop.
  for(i = -128; i < -119; ++i) {
    authKey[34] = (byte)i;
    if((sha1_32(authKey) == -1905972131)){break;}
  }

  // The target equals position 34's. Zero lies in -15..3, and writing it rebuilds exactly the
  // buffer that matched at position 34, so the loop stops at zero at the latest, or earlier only
  // if a negative candidate yields the same 32-bit prefix.
  for(i = -15; i < 4; ++i) {
    authKey[35] = (byte)i;
    if((sha1_32(authKey) == -1905972131)){break;}
  }

  // Fifteen candidates, -39 to -25; each try builds a new digest and hashes from scratch, so
  // nothing from the previous try is reused.
  for(i = -39; i < -24; ++i) {
    authKey[36] = (byte)i;
    if((sha1_32(authKey) == 1211983983)){break;}
  }

  for(i = -111; i < -97; ++i) {
    authKey[37] = (byte)i;
    if((sha1_32(authKey) == -396154168)){break;}
  }

  for(i = 35; i < 46; ++i) {
    authKey[38] = (byte)i;
    if((sha1_32(authKey) == -2096929997)){break;}
  }

  for(i = -121; i < -111; ++i) {
    authKey[39] = (byte)i;
    if((sha1_32(authKey) == 1968172108)){break;}
  }

  // Fifteen candidates, 6 through 20; the test still sees zeros from position 41 onward because
  // later loops have not yet run.
  for(i = 6; i < 21; ++i) {
    authKey[40] = (byte)i;
    if((sha1_32(authKey) == 578320667)){break;}
  }

  for(i = -117; i < -96; ++i) {
    authKey[41] = (byte)i;
    if((sha1_32(authKey) == -1010769429)){break;}
  }

  for(i = -114; i < -106; ++i) {
    authKey[42] = (byte)i;
    if((sha1_32(authKey) == -962704319)){break;}
  }

  for(i = -45; i < -19; ++i) {
    authKey[43] = (byte)i;
    if((sha1_32(authKey) == 107047919)){break;}
  }

  // Twelve candidates, 47 to 58; a miss leaves 58 in place, which then becomes part of the input
  // for position 45's target.
  for(i = 47; i < 59; ++i) {
    authKey[44] = (byte)i;
    if((sha1_32(authKey) == -1558122738)){break;}
  }

  // Nine candidates ending at 127 because the bound is 128.
  for(i = 119; i < 128; ++i) {
    authKey[45] = (byte)i;
    if((sha1_32(authKey) == -2048867949)){break;}
  }

  for(i = 15; i < 42; ++i) {
    authKey[46] = (byte)i;
    if((sha1_32(authKey) == -1521229031)){break;}
  }

  for(i = -86; i < -70; ++i) {
    authKey[47] = (byte)i;
    if((sha1_32(authKey) == 105506510)){break;}
  }

  // Twelve candidates, 89 to 100; the comparison is on a signed int, so a target such as
  // 1320233222 means the first digest byte is below 0x80.
  for(i = 89; i < 101; ++i) {
    authKey[48] = (byte)i;
    if((sha1_32(authKey) == 1320233222)){break;}
  }

  for(i = 100; i < 115; ++i) {
    authKey[49] = (byte)i;
    if((sha1_32(authKey) == -164165296)){break;}
  }

  for(i = -123; i < -105; ++i) {
    authKey[50] = (byte)i;
    if((sha1_32(authKey) == -1138337493)){break;}
  }

  for(i = -86; i < -76; ++i) {
    authKey[51] = (byte)i;
    if((sha1_32(authKey) == 1033467929)){break;}
  }

  // Fifteen candidates, 32 to 46, costing at most 15 × 1274 = 19110 bytes of hashing.
  for(i = 32; i < 47; ++i) {
    authKey[52] = (byte)i;
    if((sha1_32(authKey) == 582082712)){break;}
  }

  for(i = -18; i < -8; ++i) {
    authKey[53] = (byte)i;
    if((sha1_32(authKey) == -1920679730)){break;}
  }

  // Only three candidates, 32 to 34; a narrow range means few hashes for this position.
  for(i = 32; i < 35; ++i) {
    authKey[54] = (byte)i;
    if((sha1_32(authKey) == 405797096)){break;}
  }

  for(i = 9; i < 37; ++i) {
    authKey[55] = (byte)i;
    if((sha1_32(authKey) == -1339745504)){break;}
  }

  // Eleven candidates, 29 to 39, with position 56's value fixed by the first that matches.
  for(i = 29; i < 40; ++i) {
    authKey[56] = (byte)i;
    if((sha1_32(authKey) == -1879869203)){break;}
  }

  for(i = 59; i < 76; ++i) {
    authKey[57] = (byte)i;
    if((sha1_32(authKey) == 9922194)){break;}
  }

  for(i = -41; i < -36; ++i) {
    authKey[58] = (byte)i;
    if((sha1_32(authKey) == -2099537121)){break;}
  }

  for(i = -70; i < -57; ++i) {
    authKey[59] = (byte)i;
    if((sha1_32(authKey) == 914805769)){break;}
  }

  // Fourteen negative candidates, -42 to -29; the store before the test leaves -29 if none match.
  for(i = -42; i < -28; ++i) {
    authKey[60] = (byte)i;
    if((sha1_32(authKey) == -1305820024)){break;}
  }

  for(i = -103; i < -79; ++i) {
    authKey[61] = (byte)i;
    if((sha1_32(authKey) == -1176993014)){break;}
  }

  for(i = 33; i < 40; ++i) {
    authKey[62] = (byte)i;
    if((sha1_32(authKey) == 999973733)){break;}
  }

  for(i = 89; i < 105; ++i) {
    authKey[63] = (byte)i;
    if((sha1_32(authKey) == -1615783884)){break;}
  }

  // Four candidates at the bottom of the byte range, -128 to -125.
  for(i = -128; i < -124; ++i) {
    authKey[64] = (byte)i;
    if((sha1_32(authKey) == 297319039)){break;}
  }

  for(i = 79; i < 102; ++i) {
    authKey[65] = (byte)i;
    if((sha1_32(authKey) == -588741301)){break;}
  }

  for(i = 109; i < 122; ++i) {
    authKey[66] = (byte)i;
    if((sha1_32(authKey) == 1959204689)){break;}
  }

  for(i = -30; i < -4; ++i) {
    authKey[67] = (byte)i;
    if((sha1_32(authKey) == -827021010)){break;}
  }

  // Twenty candidates starting at -128; the loop stops at -109 at the latest, since the bound is
  // exclusive.
  for(i = -128; i < -108; ++i) {
    authKey[68] = (byte)i;
    if((sha1_32(authKey) == 1397433525)){break;}
  }

  for(i = -14; i < -5; ++i) {
    authKey[69] = (byte)i;
    if((sha1_32(authKey) == -753754313)){break;}
  }

  for(i = -54; i < -43; ++i) {
    authKey[70] = (byte)i;
    if((sha1_32(authKey) == -2132796830)){break;}
  }

  for(i = 52; i < 67; ++i) {
    authKey[71] = (byte)i;
    if((sha1_32(authKey) == -1320618067)){break;}
  }

  // Seven candidates, -126 to -120; bytes after position 72 are still zero when this prefix is
  // computed.
  for(i = -126; i < -119; ++i) {
    authKey[72] = (byte)i;
    if((sha1_32(authKey) == 1253823775)){break;}
  }

  for(i = -103; i < -87; ++i) {
    authKey[73] = (byte)i;
    if((sha1_32(authKey) == 1318171851)){break;}
  }

  for(i = -77; i < -71; ++i) {
    authKey[74] = (byte)i;
    if((sha1_32(authKey) == -118273902)){break;}
  }

  for(i = 70; i < 83; ++i) {
    authKey[75] = (byte)i;
    if((sha1_32(authKey) == 851296742)){break;}
  }

  // Twenty-two candidates, 4 to 25, one of the wider ranges; in the worst case that is 22 hashes
  // of 21 SHA-1 blocks each.
  for(i = 4; i < 26; ++i) {
    authKey[76] = (byte)i;
    if((sha1_32(authKey) == 732944402)){break;}
  }

  for(i = -36; i < -11; ++i) {
    authKey[77] = (byte)i;
    if((sha1_32(authKey) == -1487080214)){break;}
  }

  for(i = 58; i < 65; ++i) {
    authKey[78] = (byte)i;
    if((sha1_32(authKey) == 664945011)){break;}
  }

  for(i = -8; i < -3; ++i) {
    authKey[79] = (byte)i;
    if((sha1_32(authKey) == -14755726)){break;}
  }

  // Ten candidates, -39 to -30, tried in ascending order.
  for(i = -39; i < -29; ++i) {
    authKey[80] = (byte)i;
    if((sha1_32(authKey) == 916160495)){break;}
  }

  for(i = 110; i < 127; ++i) {
    authKey[81] = (byte)i;
    if((sha1_32(authKey) == -995640934)){break;}
  }

  for(i = -116; i < -99; ++i) {
    authKey[82] = (byte)i;
    if((sha1_32(authKey) == 1574322351)){break;}
  }

  for(i = 108; i < 124; ++i) {
    authKey[83] = (byte)i;
    if((sha1_32(authKey) == 834096841)){break;}
  }

  // Sixteen candidates, 35 through 50; the first match ends the loop, so values above it are never
  // stored.
  for(i = 35; i < 51; ++i) {
    authKey[84] = (byte)i;
    if((sha1_32(authKey) == 1918471939)){break;}
  }

  for(i = -30; i < -13; ++i) {
    authKey[85] = (byte)i;
    if((sha1_32(authKey) == 899987211)){break;}
  }

  for(i = -34; i < -17; ++i) {
    authKey[86] = (byte)i;
    if((sha1_32(authKey) == 1848009718)){break;}
  }

  for(i = 123; i < 128; ++i) {
    authKey[87] = (byte)i;
    if((sha1_32(authKey) == -25963943)){break;}
  }

  // Thirteen candidates, -74 to -62, with no match leaving -62.
  for(i = -74; i < -61; ++i) {
    authKey[88] = (byte)i;
    if((sha1_32(authKey) == -748471227)){break;}
  }

  for(i = -53; i < -36; ++i) {
    authKey[89] = (byte)i;
    if((sha1_32(authKey) == 2121670527)){break;}
  }

  for(i = -128; i < -109; ++i) {
    authKey[90] = (byte)i;
    if((sha1_32(authKey) == 1547074121)){break;}
  }

  for(i = 57; i < 74; ++i) {
    authKey[91] = (byte)i;
    if((sha1_32(authKey) == -1048110436)){break;}
  }

  // Seven candidates, 92 to 98; this loop's result feeds the hash tested by every loop after it.
  for(i = 92; i < 99; ++i) {
    authKey[92] = (byte)i;
    if((sha1_32(authKey) == -1821205215)){break;}
  }

  for(i = -41; i < -15; ++i) {
    authKey[93] = (byte)i;
    if((sha1_32(authKey) == -1555493021)){break;}
  }

  for(i = -46; i < -35; ++i) {
    authKey[94] = (byte)i;
    if((sha1_32(authKey) == 1105918399)){break;}
  }

  for(i = -69; i < -64; ++i) {
    authKey[95] = (byte)i;
    if((sha1_32(authKey) == -217262173)){break;}
  }

  // Starts at 0, so the first try reuses the buffer that gave position 95's target -217262173;
  // since this target is -531185237, zero cannot match when position 95 matched, and the search
  // continues from 1 to 8.
  for(i = 0; i < 9; ++i) {
    authKey[96] = (byte)i;
    if((sha1_32(authKey) == -531185237)){break;}
  }

  for(i = 32; i < 50; ++i) {
    authKey[97] = (byte)i;
    if((sha1_32(authKey) == -1154357788)){break;}
  }

  for(i = -46; i < -37; ++i) {
    authKey[98] = (byte)i;
    if((sha1_32(authKey) == -469195755)){break;}
  }

  for(i = -76; i < -53; ++i) {
    authKey[99] = (byte)i;
    if((sha1_32(authKey) == -979676698)){break;}
  }

  // Zero is again the first candidate out of 14 (0 to 13), and it cannot match when position 99's
  // different target matched, so at least two hashes run here.
  for(i = 0; i < 14; ++i) {
    authKey[100] = (byte)i;
    if((sha1_32(authKey) == -644998637)){break;}
  }

  for(i = -10; i < 7; ++i) {
    authKey[101] = (byte)i;
    if((sha1_32(authKey) == 1198983622)){break;}
  }

  for(i = 13; i < 42; ++i) {
    authKey[102] = (byte)i;
    if((sha1_32(authKey) == -171652279)){break;}
  }

  for(i = 116; i < 128; ++i) {
    authKey[103] = (byte)i;
    if((sha1_32(authKey) == -704277727)){break;}
  }

  // Eight candidates, -125 to -118.
  for(i = -125; i < -117; ++i) {
    authKey[104] = (byte)i;
    if((sha1_32(authKey) == -782325631)){break;}
  }

  for(i = 110; i < 128; ++i) {
    authKey[105] = (byte)i;
    if((sha1_32(authKey) == 1241015051)){break;}
  }

  for(i = -57; i < -53; ++i) {
    authKey[106] = (byte)i;
    if((sha1_32(authKey) == 774222944)){break;}
  }

  for(i = -25; i < -5; ++i) {
    authKey[107] = (byte)i;
    if((sha1_32(authKey) == -1619226761)){break;}
  }

  // Twenty candidates, 21 to 40, for at most 25480 bytes hashed.
  for(i = 21; i < 41; ++i) {
    authKey[108] = (byte)i;
    if((sha1_32(authKey) == -815143387)){break;}
  }

  for(i = -123; i < -105; ++i) {
    authKey[109] = (byte)i;
    if((sha1_32(authKey) == 1201235422)){break;}
  }

  for(i = 89; i < 116; ++i) {
    authKey[110] = (byte)i;
    if((sha1_32(authKey) == -1342171991)){break;}
  }

  for(i = -49; i < -41; ++i) {
    authKey[111] = (byte)i;
    if((sha1_32(authKey) == 582880550)){break;}
  }

  // Fourteen candidates, -46 to -33.
  for(i = -46; i < -32; ++i) {
    authKey[112] = (byte)i;
    if((sha1_32(authKey) == -2139669310)){break;}
  }

  // Three candidates, -106 to -104; a miss leaves -104.
  for(i = -106; i < -103; ++i) {
    authKey[113] = (byte)i;
    if((sha1_32(authKey) == 1929439335)){break;}
  }

  for(i = -128; i < -103; ++i) {
    authKey[114] = (byte)i;
    if((sha1_32(authKey) == -1276417667)){break;}
  }

  for(i = 58; i < 71; ++i) {
    authKey[115] = (byte)i;
    if((sha1_32(authKey) == -1204311503)){break;}
  }

  // Nine candidates, -62 to -54; because the buffer is rehashed in full, changing any earlier byte
  // would also shift this target.
  for(i = -62; i < -53; ++i) {
    authKey[116] = (byte)i;
    if((sha1_32(authKey) == 2117607491)){break;}
  }

  for(i = 84; i < 105; ++i) {
    authKey[117] = (byte)i;
    if((sha1_32(authKey) == -1349973408)){break;}
  }

  for(i = 81; i < 111; ++i) {
    authKey[118] = (byte)i;
    if((sha1_32(authKey) == -1809999577)){break;}
  }

  for(i = -124; i < -101; ++i) {
    authKey[119] = (byte)i;
    if((sha1_32(authKey) == 1067837983)){break;}
  }

  // Thirty candidates, 24 through 53, one of the widest ranges; the worst case is 30 × 1274 =
  // 38220 bytes hashed.
  for(i = 24; i < 54; ++i) {
    authKey[120] = (byte)i;
    if((sha1_32(authKey) == -623110990)){break;}
  }

  for(i = -42; i < -23; ++i) {
    authKey[121] = (byte)i;
    if((sha1_32(authKey) == -346409289)){break;}
  }

  for(i = -64; i < -52; ++i) {
    authKey[122] = (byte)i;
    if((sha1_32(authKey) == 1550166887)){break;}
  }

  for(i = -96; i < -91; ++i) {
    authKey[123] = (byte)i;
    if((sha1_32(authKey) == -45932272)){break;}
  }

  // Nine candidates, -40 to -32.
  for(i = -40; i < -31; ++i) {
    authKey[124] = (byte)i;
    if((sha1_32(authKey) == -2088055721)){break;}
  }

  for(i = -109; i < -83; ++i) {
    authKey[125] = (byte)i;
    if((sha1_32(authKey) == 92618878)){break;}
  }

  for(i = -19; i < -4; ++i) {
    authKey[126] = (byte)i;
    if((sha1_32(authKey) == 137820980)){break;}
  }

  for(i = -8; i < -4; ++i) {
    authKey[127] = (byte)i;
    if((sha1_32(authKey) == 2078377683)){break;}
  }

  // Thirteen candidates, 56 to 68.
  for(i = 56; i < 69; ++i) {
    authKey[128] = (byte)i;
    if((sha1_32(authKey) == -1532275646)){break;}
  }

  for(i = -81; i < -68; ++i) {
    authKey[129] = (byte)i;
    if((sha1_32(authKey) == 94129216)){break;}
  }

  for(i = -61; i < -56; ++i) {
    authKey[130] = (byte)i;
    if((sha1_32(authKey) == -656368477)){break;}
  }

  for(i = 14; i < 31; ++i) {
    authKey[131] = (byte)i;
    if((sha1_32(authKey) == 305720556)){break;}
  }

  // Twenty-two candidates, -55 to -34, tried from most negative upward.
  for(i = -55; i < -33; ++i) {
    authKey[132] = (byte)i;
    if((sha1_32(authKey) == 1046156562)){break;}
  }

  for(i = 9; i < 32; ++i) {
    authKey[133] = (byte)i;
    if((sha1_32(authKey) == -1395557739)){break;}
  }

  for(i = 103; i < 125; ++i) {
    authKey[134] = (byte)i;
    if((sha1_32(authKey) == -1441695218)){break;}
  }

  for(i = -74; i < -57; ++i) {
    authKey[135] = (byte)i;
    if((sha1_32(authKey) == 2053493092)){break;}
  }

  // Eleven candidates, 32 to 42.
  for(i = 32; i < 43; ++i) {
    authKey[136] = (byte)i;
    if((sha1_32(authKey) == 721155673)){break;}
  }

  for(i = -110; i < -96; ++i) {
    authKey[137] = (byte)i;
    if((sha1_32(authKey) == -1013753822)){break;}
  }

  for(i = 40; i < 57; ++i) {
    authKey[138] = (byte)i;
    if((sha1_32(authKey) == 1731731852)){break;}
  }

  for(i = -97; i < -79; ++i) {
    authKey[139] = (byte)i;
    if((sha1_32(authKey) == -1404154078)){break;}
  }

  // Five candidates, -38 to -34.
  for(i = -38; i < -33; ++i) {
    authKey[140] = (byte)i;
    if((sha1_32(authKey) == 717498481)){break;}
  }

  for(i = 7; i < 34; ++i) {
    authKey[141] = (byte)i;
    if((sha1_32(authKey) == 1289507991)){break;}
  }

  for(i = -21; i < -14; ++i) {
    authKey[142] = (byte)i;
    if((sha1_32(authKey) == 1541928205)){break;}
  }

  for(i = 1; i < 20; ++i) {
    authKey[143] = (byte)i;
    if((sha1_32(authKey) == 543378580)){break;}
  }

  // The range -2..11 includes zero; with position 143 matched on 543378580, zero rebuilds that
  // buffer and cannot yield 1969635612, so it is always passed over.
  for(i = -2; i < 12; ++i) {
    authKey[144] = (byte)i;
    if((sha1_32(authKey) == 1969635612)){break;}
  }

  for(i = -84; i < -69; ++i) {
    authKey[145] = (byte)i;
    if((sha1_32(authKey) == 1653672244)){break;}
  }

  for(i = -46; i < -39; ++i) {
    authKey[146] = (byte)i;
    if((sha1_32(authKey) == -512453109)){break;}
  }

  for(i = 116; i < 127; ++i) {
    authKey[147] = (byte)i;
    if((sha1_32(authKey) == 387558196)){break;}
  }

  // Fourteen candidates, 107 to 120.
  for(i = 107; i < 121; ++i) {
    authKey[148] = (byte)i;
    if((sha1_32(authKey) == -1606273652)){break;}
  }

  for(i = 66; i < 88; ++i) {
    authKey[149] = (byte)i;
    if((sha1_32(authKey) == 749844165)){break;}
  }

  for(i = 76; i < 80; ++i) {
    authKey[150] = (byte)i;
    if((sha1_32(authKey) == -617576876)){break;}
  }

  for(i = -39; i < -19; ++i) {
    authKey[151] = (byte)i;
    if((sha1_32(authKey) == -830335475)){break;}
  }

  // Twenty-three candidates, -111 to -89; a miss leaves -89.
  for(i = -111; i < -88; ++i) {
    authKey[152] = (byte)i;
    if((sha1_32(authKey) == 38372815)){break;}
  }

  for(i = 99; i < 106; ++i) {
    authKey[153] = (byte)i;
    if((sha1_32(authKey) == 850055813)){break;}
  }

  for(i = -58; i < -39; ++i) {
    authKey[154] = (byte)i;
    if((sha1_32(authKey) == 1446318987)){break;}
  }

  for(i = -48; i < -34; ++i) {
    authKey[155] = (byte)i;
    if((sha1_32(authKey) == -582778722)){break;}
  }

  // Twenty-two candidates from -1 to 20; zero cannot match after position 155 matched, because
  // that target, -582778722, differs from 2009232702.
  for(i = -1; i < 21; ++i) {
    authKey[156] = (byte)i;
    if((sha1_32(authKey) == 2009232702)){break;}
  }

  for(i = -4; i < 15; ++i) {
    authKey[157] = (byte)i;
    if((sha1_32(authKey) == 101748852)){break;}
  }

  for(i = 106; i < 121; ++i) {
    authKey[158] = (byte)i;
    if((sha1_32(authKey) == 1036164819)){break;}
  }

  for(i = 56; i < 69; ++i) {
    authKey[159] = (byte)i;
    if((sha1_32(authKey) == 1296950120)){break;}
  }

  // Five candidates, 123 to 127, reaching the top of the byte range.
  for(i = 123; i < 128; ++i) {
    authKey[160] = (byte)i;
    if((sha1_32(authKey) == 606431940)){break;}
  }

  for(i = -26; i < 1; ++i) {
    authKey[161] = (byte)i;
    if((sha1_32(authKey) == -1874245999)){break;}
  }

  for(i = 97; i < 111; ++i) {
    authKey[162] = (byte)i;
    if((sha1_32(authKey) == 1503631672)){break;}
  }

  for(i = 2; i < 23; ++i) {
    authKey[163] = (byte)i;
    if((sha1_32(authKey) == -1918891179)){break;}
  }

  // Nine candidates, -48 to -40.
  for(i = -48; i < -39; ++i) {
    authKey[164] = (byte)i;
    if((sha1_32(authKey) == -2001451228)){break;}
  }

  for(i = 122; i < 128; ++i) {
    authKey[165] = (byte)i;
    if((sha1_32(authKey) == -1795014788)){break;}
  }

  for(i = -15; i < -3; ++i) {
    authKey[166] = (byte)i;
    if((sha1_32(authKey) == 1795961874)){break;}
  }

  for(i = -29; i < -7; ++i) {
    authKey[167] = (byte)i;
    if((sha1_32(authKey) == -1058042887)){break;}
  }

  // Twenty candidates, 35 to 54.
  for(i = 35; i < 55; ++i) {
    authKey[168] = (byte)i;
    if((sha1_32(authKey) == 1251693299)){break;}
  }

  for(i = 11; i < 25; ++i) {
    authKey[169] = (byte)i;
    if((sha1_32(authKey) == 579274200)){break;}
  }

  for(i = 14; i < 21; ++i) {
    authKey[170] = (byte)i;
    if((sha1_32(authKey) == -72192187)){break;}
  }

  for(i = -79; i < -66; ++i) {
    authKey[171] = (byte)i;
    if((sha1_32(authKey) == -1598409624)){break;}
  }

  // Fourteen candidates, -79 to -66.
  for(i = -79; i < -65; ++i) {
    authKey[172] = (byte)i;
    if((sha1_32(authKey) == -1952367670)){break;}
  }

  for(i = 10; i < 31; ++i) {
    authKey[173] = (byte)i;
    if((sha1_32(authKey) == 786912814)){break;}
  }

  for(i = 43; i < 58; ++i) {
    authKey[174] = (byte)i;
    if((sha1_32(authKey) == -1089160858)){break;}
  }

  for(i = -21; i < -4; ++i) {
    authKey[175] = (byte)i;
    if((sha1_32(authKey) == -582184000)){break;}
  }

  // Twelve candidates starting at -128.
  for(i = -128; i < -116; ++i) {
    authKey[176] = (byte)i;
    if((sha1_32(authKey) == 1381787920)){break;}
  }

  for(i = 53; i < 65; ++i) {
    authKey[177] = (byte)i;
    if((sha1_32(authKey) == -934374691)){break;}
  }

  for(i = 53; i < 67; ++i) {
    authKey[178] = (byte)i;
    if((sha1_32(authKey) == -1955752515)){break;}
  }

  for(i = -65; i < -52; ++i) {
    authKey[179] = (byte)i;
    if((sha1_32(authKey) == 575766404)){break;}
  }

  // Eighteen candidates, -7 to 10, crossing zero; as in earlier crossings, zero would only repeat
  // position 179's prefix, 575766404, not this one.
  for(i = -7; i < 11; ++i) {
    authKey[180] = (byte)i;
    if((sha1_32(authKey) == -922577024)){break;}
  }

  for(i = 19; i < 43; ++i) {
    authKey[181] = (byte)i;
    if((sha1_32(authKey) == -826107215)){break;}
  }

  for(i = 114; i < 128; ++i) {
    authKey[182] = (byte)i;
    if((sha1_32(authKey) == -158117039)){break;}
  }

  for(i = 107; i < 126; ++i) {
    authKey[183] = (byte)i;
    if((sha1_32(authKey) == 1201523654)){break;}
  }

  // Twenty-two candidates, -101 to -80.
  for(i = -101; i < -79; ++i) {
    authKey[184] = (byte)i;
    if((sha1_32(authKey) == 1172916345)){break;}
  }

  for(i = 36; i < 63; ++i) {
    authKey[185] = (byte)i;
    if((sha1_32(authKey) == 419664542)){break;}
  }

  for(i = -45; i < -17; ++i) {
    authKey[186] = (byte)i;
    if((sha1_32(authKey) == -395783530)){break;}
  }

  for(i = 89; i < 107; ++i) {
    authKey[187] = (byte)i;
    if((sha1_32(authKey) == 1441799716)){break;}
  }

  // Thirteen candidates, -100 to -88.
  for(i = -100; i < -87; ++i) {
    authKey[188] = (byte)i;
    if((sha1_32(authKey) == 1956046796)){break;}
  }

  for(i = 81; i < 109; ++i) {
    authKey[189] = (byte)i;
    if((sha1_32(authKey) == 682073610)){break;}
  }

  for(i = 4; i < 15; ++i) {
    authKey[190] = (byte)i;
    if((sha1_32(authKey) == 619718511)){break;}
  }

  for(i = -55; i < -46; ++i) {
    authKey[191] = (byte)i;
    if((sha1_32(authKey) == -1232526555)){break;}
  }

  // Eighteen candidates from -128 up to -111.
  for(i = -128; i < -110; ++i) {
    authKey[192] = (byte)i;
    if((sha1_32(authKey) == -856222282)){break;}
  }

  for(i = -88; i < -71; ++i) {
    authKey[193] = (byte)i;
    if((sha1_32(authKey) == -1851295281)){break;}
  }

  for(i = -83; i < -63; ++i) {
    authKey[194] = (byte)i;
    if((sha1_32(authKey) == -707913335)){break;}
  }

  for(i = 65; i < 76; ++i) {
    authKey[195] = (byte)i;
    if((sha1_32(authKey) == 919713422)){break;}
  }

  // Twenty candidates, 4 to 23.
  for(i = 4; i < 24; ++i) {
    authKey[196] = (byte)i;
    if((sha1_32(authKey) == 1763240322)){break;}
  }

  for(i = 56; i < 76; ++i) {
    authKey[197] = (byte)i;
    if((sha1_32(authKey) == 483192500)){break;}
  }

  for(i = 76; i < 99; ++i) {
    authKey[198] = (byte)i;
    if((sha1_32(authKey) == 379954298)){break;}
  }

  for(i = -60; i < -51; ++i) {
    authKey[199] = (byte)i;
    if((sha1_32(authKey) == 666914057)){break;}
  }

  // Twenty-two candidates, -110 to -89.
  for(i = -110; i < -88; ++i) {
    authKey[200] = (byte)i;
    if((sha1_32(authKey) == 486705771)){break;}
  }

  for(i = -115; i < -103; ++i) {
    authKey[201] = (byte)i;
    if((sha1_32(authKey) == -1643991000)){break;}
  }

  for(i = -56; i < -44; ++i) {
    authKey[202] = (byte)i;
    if((sha1_32(authKey) == -2002635191)){break;}
  }

  for(i = 2; i < 17; ++i) {
    authKey[203] = (byte)i;
    if((sha1_32(authKey) == 1398466843)){break;}
  }

  // Twenty-two candidates, 75 to 96.
  for(i = 75; i < 97; ++i) {
    authKey[204] = (byte)i;
    if((sha1_32(authKey) == 999305263)){break;}
  }

  for(i = 123; i < 128; ++i) {
    authKey[205] = (byte)i;
    if((sha1_32(authKey) == -2084739764)){break;}
  }

  for(i = 91; i < 104; ++i) {
    authKey[206] = (byte)i;
    if((sha1_32(authKey) == 2135441116)){break;}
  }

  for(i = 120; i < 128; ++i) {
    authKey[207] = (byte)i;
    if((sha1_32(authKey) == 1906381617)){break;}
  }

  // Sixteen candidates, -48 to -33.
  for(i = -48; i < -32; ++i) {
    authKey[208] = (byte)i;
    if((sha1_32(authKey) == 1447412863)){break;}
  }

  for(i = -62; i < -51; ++i) {
    authKey[209] = (byte)i;
    if((sha1_32(authKey) == -1782629577)){break;}
  }

  for(i = -89; i < -70; ++i) {
    authKey[210] = (byte)i;
    if((sha1_32(authKey) == -269960431)){break;}
  }

  for(i = -98; i < -78; ++i) {
    authKey[211] = (byte)i;
    if((sha1_32(authKey) == -699032410)){break;}
  }

  // Fifteen candidates, -86 to -72.
  for(i = -86; i < -71; ++i) {
    authKey[212] = (byte)i;
    if((sha1_32(authKey) == 579097081)){break;}
  }

  for(i = -26; i < -3; ++i) {
    authKey[213] = (byte)i;
    if((sha1_32(authKey) == -466206682)){break;}
  }

  for(i = -128; i < -113; ++i) {
    authKey[214] = (byte)i;
    if((sha1_32(authKey) == -309991020)){break;}
  }

  for(i = -61; i < -47; ++i) {
    authKey[215] = (byte)i;
    if((sha1_32(authKey) == 827332958)){break;}
  }

  // Twenty-two candidates, 89 to 110.
  for(i = 89; i < 111; ++i) {
    authKey[216] = (byte)i;
    if((sha1_32(authKey) == 1932074816)){break;}
  }

  for(i = -43; i < -34; ++i) {
    authKey[217] = (byte)i;
    if((sha1_32(authKey) == -772615504)){break;}
  }

  for(i = -46; i < -28; ++i) {
    authKey[218] = (byte)i;
    if((sha1_32(authKey) == 1379695827)){break;}
  }

  for(i = 28; i < 47; ++i) {
    authKey[219] = (byte)i;
    if((sha1_32(authKey) == 1064403091)){break;}
  }

  // Thirteen candidates, 63 to 75.
  for(i = 63; i < 76; ++i) {
    authKey[220] = (byte)i;
    if((sha1_32(authKey) == 540609002)){break;}
  }

  for(i = -37; i < -20; ++i) {
    authKey[221] = (byte)i;
    if((sha1_32(authKey) == -982944934)){break;}
  }

  for(i = 6; i < 21; ++i) {
    authKey[222] = (byte)i;
    if((sha1_32(authKey) == 926102526)){break;}
  }

  for(i = -76; i < -53; ++i) {
    authKey[223] = (byte)i;
    if((sha1_32(authKey) == -1270295189)){break;}
  }

  // Twenty-four candidates, -50 to -27, at most 30576 bytes hashed.
  for(i = -50; i < -26; ++i) {
    authKey[224] = (byte)i;
    if((sha1_32(authKey) == 798248907)){break;}
  }

  for(i = -7; i < 17; ++i) {
    authKey[225] = (byte)i;
    if((sha1_32(authKey) == 828025525)){break;}
  }

  for(i = 12; i < 22; ++i) {
    authKey[226] = (byte)i;
    if((sha1_32(authKey) == -875174833)){break;}
  }

  for(i = 24; i < 37; ++i) {
    authKey[227] = (byte)i;
    if((sha1_32(authKey) == -187491420)){break;}
  }

  // Nine candidates, 24 to 32.
  for(i = 24; i < 33; ++i) {
    authKey[228] = (byte)i;
    if((sha1_32(authKey) == -1829393549)){break;}
  }

  for(i = -83; i < -65; ++i) {
    authKey[229] = (byte)i;
    if((sha1_32(authKey) == 455263197)){break;}
  }

  for(i = 19; i < 24; ++i) {
    authKey[230] = (byte)i;
    if((sha1_32(authKey) == -2077644617)){break;}
  }

  for(i = 68; i < 85; ++i) {
    authKey[231] = (byte)i;
    if((sha1_32(authKey) == -293349236)){break;}
  }

  // Sixteen candidates, 6 to 21.
  for(i = 6; i < 22; ++i) {
    authKey[232] = (byte)i;
    if((sha1_32(authKey) == 1095767855)){break;}
  }

  // Two candidates, -73 and -72; if -73 misses, -72 stays regardless of its hash.
  for(i = -73; i < -71; ++i) {
    authKey[233] = (byte)i;
    if((sha1_32(authKey) == 1451817686)){break;}
  }

  for(i = -86; i < -71; ++i) {
    authKey[234] = (byte)i;
    if((sha1_32(authKey) == 10510486)){break;}
  }

  for(i = 1; i < 5; ++i) {
    authKey[235] = (byte)i;
    if((sha1_32(authKey) == -1598834175)){break;}
  }

  // Ten candidates, -124 to -115.
  for(i = -124; i < -114; ++i) {
    authKey[236] = (byte)i;
    if((sha1_32(authKey) == 1613829885)){break;}
  }

  for(i = 26; i < 45; ++i) {
    authKey[237] = (byte)i;
    if((sha1_32(authKey) == -1486908449)){break;}
  }

  for(i = 94; i < 110; ++i) {
    authKey[238] = (byte)i;
    if((sha1_32(authKey) == -318843701)){break;}
  }

  for(i = -88; i < -73; ++i) {
    authKey[239] = (byte)i;
    if((sha1_32(authKey) == -2016605472)){break;}
  }

  // Thirteen candidates, -36 to -24.
  for(i = -36; i < -23; ++i) {
    authKey[240] = (byte)i;
    if((sha1_32(authKey) == 1617280373)){break;}
  }

  for(i = -47; i < -38; ++i) {
    authKey[241] = (byte)i;
    if((sha1_32(authKey) == 793596731)){break;}
  }

  for(i = -59; i < -47; ++i) {
    authKey[242] = (byte)i;
    if((sha1_32(authKey) == -104820682)){break;}
  }

  for(i = 36; i < 51; ++i) {
    authKey[243] = (byte)i;
    if((sha1_32(authKey) == -1747433797)){break;}
  }

  // Five candidates, -95 to -91.
  for(i = -95; i < -90; ++i) {
    authKey[244] = (byte)i;
    if((sha1_32(authKey) == 747670000)){break;}
  }

  for(i = -47; i < -25; ++i) {
    authKey[245] = (byte)i;
    if((sha1_32(authKey) == 1741684751)){break;}
  }

  for(i = 66; i < 80; ++i) {
    authKey[246] = (byte)i;
    if((sha1_32(authKey) == -828337259)){break;}
  }

  for(i = -17; i < -5; ++i) {
    authKey[247] = (byte)i;
    if((sha1_32(authKey) == 707444335)){break;}
  }

  // Nineteen candidates, -33 to -15.
  for(i = -33; i < -14; ++i) {
    authKey[248] = (byte)i;
    if((sha1_32(authKey) == 2104183643)){break;}
  }

  for(i = 77; i < 81; ++i) {
    authKey[249] = (byte)i;
    if((sha1_32(authKey) == -322536412)){break;}
  }

  for(i = 73; i < 99; ++i) {
    authKey[250] = (byte)i;
    if((sha1_32(authKey) == -2076374947)){break;}
  }

  for(i = 11; i < 31; ++i) {
    authKey[251] = (byte)i;
    if((sha1_32(authKey) == -181600061)){break;}
  }

  // Twenty-six candidates, -52 to -27.
  for(i = -52; i < -26; ++i) {
    authKey[252] = (byte)i;
    if((sha1_32(authKey) == -324914090)){break;}
  }

  // Thirty-one candidates, 52 through 82, among the widest ranges; the worst case is 31 × 1274 =
  // 39494 bytes hashed for this one position.
  for(i = 52; i < 83; ++i) {
    authKey[253] = (byte)i;
    if((sha1_32(authKey) == 1156344174)){break;}
  }

  for(i = 62; i < 74; ++i) {
    authKey[254] = (byte)i;
    if((sha1_32(authKey) == 852193339)){break;}
  }

  for(i = 10; i < 22; ++i) {
    authKey[255] = (byte)i;
    if((sha1_32(authKey) == -1081333435)){break;}
  }

  // Twelve candidates, 53 to 64.
  for(i = 53; i < 65; ++i) {
    authKey[256] = (byte)i;
    if((sha1_32(authKey) == -86209509)){break;}
  }

  for(i = -80; i < -68; ++i) {
    authKey[257] = (byte)i;
    if((sha1_32(authKey) == -860333222)){break;}
  }

  for(i = -48; i < -37; ++i) {
    authKey[258] = (byte)i;
    if((sha1_32(authKey) == 1504444830)){break;}
  }

  for(i = -12; i < -2; ++i) {
    authKey[259] = (byte)i;
    if((sha1_32(authKey) == 897995068)){break;}
  }

  // Eighteen candidates, -93 to -76.
  for(i = -93; i < -75; ++i) {
    authKey[260] = (byte)i;
    if((sha1_32(authKey) == -1573958034)){break;}
  }

  for(i = -109; i < -93; ++i) {
    authKey[261] = (byte)i;
    if((sha1_32(authKey) == 1671400990)){break;}
  }

  for(i = -2; i < 12; ++i) {
    authKey[262] = (byte)i;
    if((sha1_32(authKey) == 1122796677)){break;}
  }

  for(i = -125; i < -111; ++i) {
    authKey[263] = (byte)i;
    if((sha1_32(authKey) == -15867360)){break;}
  }

  // Twenty-seven candidates, 15 to 41.
  for(i = 15; i < 42; ++i) {
    authKey[264] = (byte)i;
    if((sha1_32(authKey) == -1665623803)){break;}
  }

  for(i = -123; i < -117; ++i) {
    authKey[265] = (byte)i;
    if((sha1_32(authKey) == -915358507)){break;}
  }

  for(i = 111; i < 128; ++i) {
    authKey[266] = (byte)i;
    if((sha1_32(authKey) == -1301917304)){break;}
  }

  for(i = 1; i < 11; ++i) {
    authKey[267] = (byte)i;
    if((sha1_32(authKey) == 1802444038)){break;}
  }

  // Twenty-nine candidates, -5 to 23; zero sits sixth in order and cannot match once position 267
  // has matched its different target.
  for(i = -5; i < 24; ++i) {
    authKey[268] = (byte)i;
    if((sha1_32(authKey) == -201379097)){break;}
  }

  for(i = 110; i < 121; ++i) {
    authKey[269] = (byte)i;
    if((sha1_32(authKey) == -1537975074)){break;}
  }

  for(i = -87; i < -79; ++i) {
    authKey[270] = (byte)i;
    if((sha1_32(authKey) == -1125064468)){break;}
  }

  for(i = -21; i < -11; ++i) {
    authKey[271] = (byte)i;
    if((sha1_32(authKey) == -96433994)){break;}
  }

  // Seventeen candidates, -83 to -67.
  for(i = -83; i < -66; ++i) {
    authKey[272] = (byte)i;
    if((sha1_32(authKey) == -879954484)){break;}
  }

  for(i = -95; i < -68; ++i) {
    authKey[273] = (byte)i;
    if((sha1_32(authKey) == 1405336913)){break;}
  }

  for(i = 48; i < 61; ++i) {
    authKey[274] = (byte)i;
    if((sha1_32(authKey) == 396654819)){break;}
  }

  for(i = -4; i < 23; ++i) {
    authKey[275] = (byte)i;
    if((sha1_32(authKey) == -779313026)){break;}
  }

  // Thirteen candidates, 59 to 71.
  for(i = 59; i < 72; ++i) {
    authKey[276] = (byte)i;
    if((sha1_32(authKey) == 1797411625)){break;}
  }

  for(i = 49; i < 61; ++i) {
    authKey[277] = (byte)i;
    if((sha1_32(authKey) == -1711257323)){break;}
  }

  for(i = 28; i < 43; ++i) {
    authKey[278] = (byte)i;
    if((sha1_32(authKey) == -1662584340)){break;}
  }

  for(i = 51; i < 75; ++i) {
    authKey[279] = (byte)i;
    if((sha1_32(authKey) == 562281920)){break;}
  }

  // Fifteen candidates, -109 to -95.
  for(i = -109; i < -94; ++i) {
    authKey[280] = (byte)i;
    if((sha1_32(authKey) == 526582315)){break;}
  }

  // Thirty-one candidates, 63 to 93, another of the widest searches.
  for(i = 63; i < 94; ++i) {
    authKey[281] = (byte)i;
    if((sha1_32(authKey) == 1230108632)){break;}
  }

  for(i = -125; i < -111; ++i) {
    authKey[282] = (byte)i;
    if((sha1_32(authKey) == -1044040207)){break;}
  }

  for(i = 43; i < 62; ++i) {
    authKey[283] = (byte)i;
    if((sha1_32(authKey) == -1867923158)){break;}
  }

  // Twenty-five candidates, -87 to -63.
  for(i = -87; i < -62; ++i) {
    authKey[284] = (byte)i;
    if((sha1_32(authKey) == -591284000)){break;}
  }

  for(i = 37; i < 53; ++i) {
    authKey[285] = (byte)i;
    if((sha1_32(authKey) == 410293887)){break;}
  }

  for(i = 88; i < 112; ++i) {
    authKey[286] = (byte)i;
    if((sha1_32(authKey) == 1198975787)){break;}
  }

  for(i = -18; i < -4; ++i) {
    authKey[287] = (byte)i;
    if((sha1_32(authKey) == -143566352)){break;}
  }

  // Eight candidates, -125 to -118.
  for(i = -125; i < -117; ++i) {
    authKey[288] = (byte)i;
    if((sha1_32(authKey) == 1956805298)){break;}
  }

  for(i = 90; i < 97; ++i) {
    authKey[289] = (byte)i;
    if((sha1_32(authKey) == 2134067114)){break;}
  }

  for(i = -128; i < -115; ++i) {
    authKey[290] = (byte)i;
    if((sha1_32(authKey) == 1107845197)){break;}
  }

  for(i = -110; i < -96; ++i) {
    authKey[291] = (byte)i;
    if((sha1_32(authKey) == 37185474)){break;}
  }

  // Eighteen candidates, 47 to 64.
  for(i = 47; i < 65; ++i) {
    authKey[292] = (byte)i;
    if((sha1_32(authKey) == -1557656328)){break;}
  }

  for(i = 35; i < 64; ++i) {
    authKey[293] = (byte)i;
    if((sha1_32(authKey) == -1974700833)){break;}
  }

  for(i = -92; i < -69; ++i) {
    authKey[294] = (byte)i;
    if((sha1_32(authKey) == -1363872435)){break;}
  }

  for(i = -19; i < 5; ++i) {
    authKey[295] = (byte)i;
    if((sha1_32(authKey) == 1233563550)){break;}
  }

  // Five candidates, 57 to 61.
  for(i = 57; i < 62; ++i) {
    authKey[296] = (byte)i;
    if((sha1_32(authKey) == 2047194618)){break;}
  }

  for(i = 85; i < 110; ++i) {
    authKey[297] = (byte)i;
    if((sha1_32(authKey) == 988613509)){break;}
  }

  for(i = 109; i < 121; ++i) {
    authKey[298] = (byte)i;
    if((sha1_32(authKey) == -616940658)){break;}
  }

  for(i = 73; i < 92; ++i) {
    authKey[299] = (byte)i;
    if((sha1_32(authKey) == -240706235)){break;}
  }

  // Four candidates, -83 to -80.
  for(i = -83; i < -79; ++i) {
    authKey[300] = (byte)i;
    if((sha1_32(authKey) == -1840725026)){break;}
  }

  for(i = -70; i < -60; ++i) {
    authKey[301] = (byte)i;
    if((sha1_32(authKey) == -284772087)){break;}
  }

  for(i = -99; i < -85; ++i) {
    authKey[302] = (byte)i;
    if((sha1_32(authKey) == -1766789881)){break;}
  }

  for(i = 4; i < 20; ++i) {
    authKey[303] = (byte)i;
    if((sha1_32(authKey) == 1858875417)){break;}
  }

  // Nineteen candidates, 63 to 81.
  for(i = 63; i < 82; ++i) {
    authKey[304] = (byte)i;
    if((sha1_32(authKey) == -1878180701)){break;}
  }

  for(i = 93; i < 111; ++i) {
    authKey[305] = (byte)i;
    if((sha1_32(authKey) == -919676870)){break;}
  }

  for(i = -115; i < -94; ++i) {
    authKey[306] = (byte)i;
    if((sha1_32(authKey) == 981308842)){break;}
  }

  for(i = 72; i < 82; ++i) {
    authKey[307] = (byte)i;
    if((sha1_32(authKey) == -1986544021)){break;}
  }

  // Three candidates, -1, 0 and 1; zero cannot match after position 307 matched -1986544021, so
  // the result is -1 or 1, with 1 kept on a full miss.
  for(i = -1; i < 2; ++i) {
    authKey[308] = (byte)i;
    if((sha1_32(authKey) == -1206624133)){break;}
  }

  for(i = 47; i < 56; ++i) {
    authKey[309] = (byte)i;
    if((sha1_32(authKey) == -1767094405)){break;}
  }

  for(i = 32; i < 50; ++i) {
    authKey[310] = (byte)i;
    if((sha1_32(authKey) == 968024951)){break;}
  }

  for(i = -78; i < -52; ++i) {
    authKey[311] = (byte)i;
    if((sha1_32(authKey) == 1407696304)){break;}
  }

  // Three candidates, 111 to 113.
  for(i = 111; i < 114; ++i) {
    authKey[312] = (byte)i;
    if((sha1_32(authKey) == -582198374)){break;}
  }

  for(i = 50; i < 68; ++i) {
    authKey[313] = (byte)i;
    if((sha1_32(authKey) == -2137765022)){break;}
  }

  for(i = -123; i < -99; ++i) {
    authKey[314] = (byte)i;
    if((sha1_32(authKey) == -412891821)){break;}
  }

  for(i = 89; i < 110; ++i) {
    authKey[315] = (byte)i;
    if((sha1_32(authKey) == -907527841)){break;}
  }

  // Nineteen candidates, 57 to 75.
  for(i = 57; i < 76; ++i) {
    authKey[316] = (byte)i;
    if((sha1_32(authKey) == -348522953)){break;}
  }

  for(i = -84; i < -70; ++i) {
    authKey[317] = (byte)i;
    if((sha1_32(authKey) == 1335685555)){break;}
  }

  for(i = -122; i < -103; ++i) {
    authKey[318] = (byte)i;
    if((sha1_32(authKey) == 494100172)){break;}
  }

  for(i = 96; i < 126; ++i) {
    authKey[319] = (byte)i;
    if((sha1_32(authKey) == -438164155)){break;}
  }

  // Twelve candidates, -95 to -84.
  for(i = -95; i < -83; ++i) {
    authKey[320] = (byte)i;
    if((sha1_32(authKey) == 719534002)){break;}
  }

  for(i = -71; i < -53; ++i) {
    authKey[321] = (byte)i;
    if((sha1_32(authKey) == -754448600)){break;}
  }

  for(i = 3; i < 8; ++i) {
    authKey[322] = (byte)i;
    if((sha1_32(authKey) == -1368893071)){break;}
  }

  for(i = 47; i < 52; ++i) {
    authKey[323] = (byte)i;
    if((sha1_32(authKey) == -1594483323)){break;}
  }

  // Eight candidates, -98 to -91.
  for(i = -98; i < -90; ++i) {
    authKey[324] = (byte)i;
    if((sha1_32(authKey) == 1696363817)){break;}
  }

  for(i = -113; i < -100; ++i) {
    authKey[325] = (byte)i;
    if((sha1_32(authKey) == -450512111)){break;}
  }

  for(i = 20; i < 39; ++i) {
    authKey[326] = (byte)i;
    if((sha1_32(authKey) == 80837148)){break;}
  }

  for(i = 85; i < 93; ++i) {
    authKey[327] = (byte)i;
    if((sha1_32(authKey) == 1157048016)){break;}
  }

  // Fifteen candidates, -4 to 10; zero repeats position 327's buffer and prefix, 1157048016, which
  // is not this target.
  for(i = -4; i < 11; ++i) {
    authKey[328] = (byte)i;
    if((sha1_32(authKey) == 640608792)){break;}
  }

  for(i = 47; i < 76; ++i) {
    authKey[329] = (byte)i;
    if((sha1_32(authKey) == -1580447024)){break;}
  }

  for(i = -79; i < -70; ++i) {
    authKey[330] = (byte)i;
    if((sha1_32(authKey) == 1001463945)){break;}
  }

  for(i = 64; i < 83; ++i) {
    authKey[331] = (byte)i;
    if((sha1_32(authKey) == 803293413)){break;}
  }

  // Seventeen candidates, 24 to 40.
  for(i = 24; i < 41; ++i) {
    authKey[332] = (byte)i;
    if((sha1_32(authKey) == -2029033657)){break;}
  }

  for(i = 23; i < 40; ++i) {
    authKey[333] = (byte)i;
    if((sha1_32(authKey) == -93625568)){break;}
  }

  for(i = 35; i < 54; ++i) {
    authKey[334] = (byte)i;
    if((sha1_32(authKey) == 1313004478)){break;}
  }

  for(i = -60; i < -46; ++i) {
    authKey[335] = (byte)i;
    if((sha1_32(authKey) == 79739534)){break;}
  }

  // Twenty candidates, 89 to 108.
  for(i = 89; i < 109; ++i) {
    authKey[336] = (byte)i;
    if((sha1_32(authKey) == 1659821802)){break;}
  }

  for(i = -15; i < 14; ++i) {
    authKey[337] = (byte)i;
    if((sha1_32(authKey) == 1589705437)){break;}
  }

  for(i = 49; i < 56; ++i) {
    authKey[338] = (byte)i;
    if((sha1_32(authKey) == 2021775234)){break;}
  }

  for(i = -103; i < -89; ++i) {
    authKey[339] = (byte)i;
    if((sha1_32(authKey) == -231526487)){break;}
  }

  // Sixteen candidates, 75 to 90.
  for(i = 75; i < 91; ++i) {
    authKey[340] = (byte)i;
    if((sha1_32(authKey) == 1325400891)){break;}
  }

  for(i = -98; i < -73; ++i) {
    authKey[341] = (byte)i;
    if((sha1_32(authKey) == 697892198)){break;}
  }

  for(i = -93; i < -66; ++i) {
    authKey[342] = (byte)i;
    if((sha1_32(authKey) == -1773611630)){break;}
  }

  for(i = 104; i < 111; ++i) {
    authKey[343] = (byte)i;
    if((sha1_32(authKey) == 1829618848)){break;}
  }

  // Fifteen candidates, -1 to 13, with zero ruled out the same way whenever position 343 matched.
  for(i = -1; i < 14; ++i) {
    authKey[344] = (byte)i;
    if((sha1_32(authKey) == -797625055)){break;}
  }

  for(i = -37; i < -27; ++i) {
    authKey[345] = (byte)i;
    if((sha1_32(authKey) == 186578397)){break;}
  }

  for(i = -91; i < -73; ++i) {
    authKey[346] = (byte)i;
    if((sha1_32(authKey) == -305903959)){break;}
  }

  for(i = -128; i < -121; ++i) {
    authKey[347] = (byte)i;
    if((sha1_32(authKey) == -1043007136)){break;}
  }

  // Twenty-eight candidates, 97 to 124.
  for(i = 97; i < 125; ++i) {
    authKey[348] = (byte)i;
    if((sha1_32(authKey) == 1806237894)){break;}
  }

  for(i = 52; i < 74; ++i) {
    authKey[349] = (byte)i;
    if((sha1_32(authKey) == 1525828776)){break;}
  }

  for(i = -86; i < -59; ++i) {
    authKey[350] = (byte)i;
    if((sha1_32(authKey) == 1311002081)){break;}
  }

  for(i = 64; i < 77; ++i) {
    authKey[351] = (byte)i;
    if((sha1_32(authKey) == -1743652463)){break;}
  }

  // Thirteen candidates, -112 to -100.
  for(i = -112; i < -99; ++i) {
    authKey[352] = (byte)i;
    if((sha1_32(authKey) == 1667183210)){break;}
  }

  for(i = -76; i < -58; ++i) {
    authKey[353] = (byte)i;
    if((sha1_32(authKey) == -1027210527)){break;}
  }

  for(i = 108; i < 128; ++i) {
    authKey[354] = (byte)i;
    if((sha1_32(authKey) == 33300751)){break;}
  }

  for(i = -128; i < -107; ++i) {
    authKey[355] = (byte)i;
    if((sha1_32(authKey) == 743059111)){break;}
  }

  // Twenty-three candidates, 2 to 24.
  for(i = 2; i < 25; ++i) {
    authKey[356] = (byte)i;
    if((sha1_32(authKey) == -352999643)){break;}
  }

  for(i = 80; i < 98; ++i) {
    authKey[357] = (byte)i;
    if((sha1_32(authKey) == 712542651)){break;}
  }

  for(i = 47; i < 57; ++i) {
    authKey[358] = (byte)i;
    if((sha1_32(authKey) == 717205546)){break;}
  }

  for(i = 21; i < 37; ++i) {
    authKey[359] = (byte)i;
    if((sha1_32(authKey) == 880062249)){break;}
  }

  // Seventeen candidates, 109 to 125.
  for(i = 109; i < 126; ++i) {
    authKey[360] = (byte)i;
    if((sha1_32(authKey) == -2127002696)){break;}
  }

  for(i = 111; i < 128; ++i) {
    authKey[361] = (byte)i;
    if((sha1_32(authKey) == -499002880)){break;}
  }

  for(i = 45; i < 51; ++i) {
    authKey[362] = (byte)i;
    if((sha1_32(authKey) == -2078428607)){break;}
  }

  for(i = -90; i < -76; ++i) {
    authKey[363] = (byte)i;
    if((sha1_32(authKey) == 1384206565)){break;}
  }

  // Twenty-three candidates, 98 to 120.
  for(i = 98; i < 121; ++i) {
    authKey[364] = (byte)i;
    if((sha1_32(authKey) == 727114794)){break;}
  }

  for(i = -127; i < -103; ++i) {
    authKey[365] = (byte)i;
    if((sha1_32(authKey) == 2023675317)){break;}
  }

  for(i = -125; i < -102; ++i) {
    authKey[366] = (byte)i;
    if((sha1_32(authKey) == 1131747363)){break;}
  }

  for(i = 122; i < 128; ++i) {
    authKey[367] = (byte)i;
    if((sha1_32(authKey) == 2018587304)){break;}
  }

  // Twenty-six candidates, -21 to 4.
  for(i = -21; i < 5; ++i) {
    authKey[368] = (byte)i;
    if((sha1_32(authKey) == -818923550)){break;}
  }

  for(i = -121; i < -106; ++i) {
    authKey[369] = (byte)i;
    if((sha1_32(authKey) == 286971179)){break;}
  }

  for(i = -72; i < -49; ++i) {
    authKey[370] = (byte)i;
    if((sha1_32(authKey) == 450511135)){break;}
  }

  for(i = -19; i < -10; ++i) {
    authKey[371] = (byte)i;
    if((sha1_32(authKey) == 222561107)){break;}
  }

  // Four candidates, -128 to -125.
  for(i = -128; i < -124; ++i) {
    authKey[372] = (byte)i;
    if((sha1_32(authKey) == 1214486561)){break;}
  }

  for(i = 12; i < 27; ++i) {
    authKey[373] = (byte)i;
    if((sha1_32(authKey) == 574914737)){break;}
  }

  // Twenty-five candidates, -123 to -99; its target 1122540130 is repeated by the next loop.
  for(i = -123; i < -98; ++i) {
    authKey[374] = (byte)i;
    if((sha1_32(authKey) == 1122540130)){break;}
  }

  // Same target as position 374. The range -9..0 ends at zero, and storing zero restores the
  // buffer that matched there, so the loop reaches a match by zero at the latest when position 374
  // matched.
  for(i = -9; i < 1; ++i) {
    authKey[375] = (byte)i;
    if((sha1_32(authKey) == 1122540130)){break;}
  }

  // Ten candidates from -128 to -119.
  for(i = -128; i < -118; ++i) {
    authKey[376] = (byte)i;
    if((sha1_32(authKey) == -2109776303)){break;}
  }

  for(i = 106; i < 119; ++i) {
    authKey[377] = (byte)i;
    if((sha1_32(authKey) == -1080347791)){break;}
  }

  for(i = 100; i < 111; ++i) {
    authKey[378] = (byte)i;
    if((sha1_32(authKey) == 356535837)){break;}
  }

  for(i = -128; i < -105; ++i) {
    authKey[379] = (byte)i;
    if((sha1_32(authKey) == -1028385030)){break;}
  }

  // Twenty-two candidates, -102 to -81.
  for(i = -102; i < -80; ++i) {
    authKey[380] = (byte)i;
    if((sha1_32(authKey) == 566992108)){break;}
  }

  for(i = 50; i < 65; ++i) {
    authKey[381] = (byte)i;
    if((sha1_32(authKey) == 274614425)){break;}
  }

  for(i = -63; i < -45; ++i) {
    authKey[382] = (byte)i;
    if((sha1_32(authKey) == 934837479)){break;}
  }

  for(i = 74; i < 93; ++i) {
    authKey[383] = (byte)i;
    if((sha1_32(authKey) == 4978333)){break;}
  }

  // Ten candidates, 33 to 42.
  for(i = 33; i < 43; ++i) {
    authKey[384] = (byte)i;
    if((sha1_32(authKey) == -716483204)){break;}
  }

  for(i = 68; i < 84; ++i) {
    authKey[385] = (byte)i;
    if((sha1_32(authKey) == 1709791400)){break;}
  }

  // Six candidates, -69 to -64; its target is repeated by position 387.
  for(i = -69; i < -63; ++i) {
    authKey[386] = (byte)i;
    if((sha1_32(authKey) == 674677812)){break;}
  }

  // Target equal to position 386's; zero inside -14..8 recreates that matched buffer, so a match
  // is reached by zero unless a negative candidate happens to hit the same prefix first.
  for(i = -14; i < 9; ++i) {
    authKey[387] = (byte)i;
    if((sha1_32(authKey) == 674677812)){break;}
  }

  // Twenty-seven candidates, 100 to 126.
  for(i = 100; i < 127; ++i) {
    authKey[388] = (byte)i;
    if((sha1_32(authKey) == -461106391)){break;}
  }

  for(i = 33; i < 53; ++i) {
    authKey[389] = (byte)i;
    if((sha1_32(authKey) == 966468202)){break;}
  }

  for(i = 68; i < 72; ++i) {
    authKey[390] = (byte)i;
    if((sha1_32(authKey) == 209097363)){break;}
  }

  for(i = 69; i < 88; ++i) {
    authKey[391] = (byte)i;
    if((sha1_32(authKey) == -1613039932)){break;}
  }

  // Nine candidates, 69 to 77.
  for(i = 69; i < 78; ++i) {
    authKey[392] = (byte)i;
    if((sha1_32(authKey) == 310480620)){break;}
  }

  for(i = 75; i < 96; ++i) {
    authKey[393] = (byte)i;
    if((sha1_32(authKey) == -55590970)){break;}
  }

  for(i = -79; i < -68; ++i) {
    authKey[394] = (byte)i;
    if((sha1_32(authKey) == -1718656776)){break;}
  }

  for(i = -48; i < -37; ++i) {
    authKey[395] = (byte)i;
    if((sha1_32(authKey) == 374600240)){break;}
  }

  // Two candidates, -12 and -11; a miss on -12 leaves -11.
  for(i = -12; i < -10; ++i) {
    authKey[396] = (byte)i;
    if((sha1_32(authKey) == 430363361)){break;}
  }

  for(i = -115; i < -100; ++i) {
    authKey[397] = (byte)i;
    if((sha1_32(authKey) == -266915486)){break;}
  }

  for(i = -64; i < -55; ++i) {
    authKey[398] = (byte)i;
    if((sha1_32(authKey) == 302022394)){break;}
  }

  for(i = -79; i < -62; ++i) {
    authKey[399] = (byte)i;
    if((sha1_32(authKey) == -129591046)){break;}
  }

  // Six candidates, 103 to 108.
  for(i = 103; i < 109; ++i) {
    authKey[400] = (byte)i;
    if((sha1_32(authKey) == -1424594217)){break;}
  }

  for(i = -12; i < 9; ++i) {
    authKey[401] = (byte)i;
    if((sha1_32(authKey) == -3138104)){break;}
  }

  for(i = -79; i < -72; ++i) {
    authKey[402] = (byte)i;
    if((sha1_32(authKey) == 1794509309)){break;}
  }

  for(i = 66; i < 81; ++i) {
    authKey[403] = (byte)i;
    if((sha1_32(authKey) == 1233567769)){break;}
  }

  // Nineteen candidates, 109 to 127.
  for(i = 109; i < 128; ++i) {
    authKey[404] = (byte)i;
    if((sha1_32(authKey) == 1201155462)){break;}
  }

  for(i = -1; i < 13; ++i) {
    authKey[405] = (byte)i;
    if((sha1_32(authKey) == -226885947)){break;}
  }

  for(i = -14; i < -6; ++i) {
    authKey[406] = (byte)i;
    if((sha1_32(authKey) == -671884627)){break;}
  }

  for(i = -74; i < -55; ++i) {
    authKey[407] = (byte)i;
    if((sha1_32(authKey) == 722191317)){break;}
  }

  // Fourteen candidates, 26 to 39.
  for(i = 26; i < 40; ++i) {
    authKey[408] = (byte)i;
    if((sha1_32(authKey) == -73040452)){break;}
  }

  for(i = 51; i < 79; ++i) {
    authKey[409] = (byte)i;
    if((sha1_32(authKey) == 568445505)){break;}
  }

  for(i = 32; i < 44; ++i) {
    authKey[410] = (byte)i;
    if((sha1_32(authKey) == -1735511167)){break;}
  }

  for(i = 69; i < 82; ++i) {
    authKey[411] = (byte)i;
    if((sha1_32(authKey) == -2041620561)){break;}
  }

  // Eight candidates, -13 to -6.
  for(i = -13; i < -5; ++i) {
    authKey[412] = (byte)i;
    if((sha1_32(authKey) == -56660791)){break;}
  }

  for(i = 101; i < 116; ++i) {
    authKey[413] = (byte)i;
    if((sha1_32(authKey) == -1041840239)){break;}
  }

  for(i = 67; i < 81; ++i) {
    authKey[414] = (byte)i;
    if((sha1_32(authKey) == -826413307)){break;}
  }

  for(i = 112; i < 128; ++i) {
    authKey[415] = (byte)i;
    if((sha1_32(authKey) == -810827984)){break;}
  }

  // Fifteen candidates, 60 to 74.
  for(i = 60; i < 75; ++i) {
    authKey[416] = (byte)i;
    if((sha1_32(authKey) == 259818123)){break;}
  }

  for(i = -83; i < -58; ++i) {
    authKey[417] = (byte)i;
    if((sha1_32(authKey) == 1525060507)){break;}
  }

  for(i = -119; i < -104; ++i) {
    authKey[418] = (byte)i;
    if((sha1_32(authKey) == -864883698)){break;}
  }

  for(i = 112; i < 120; ++i) {
    authKey[419] = (byte)i;
    if((sha1_32(authKey) == 493476413)){break;}
  }

  // Twenty-one candidates, 89 to 109.
  for(i = 89; i < 110; ++i) {
    authKey[420] = (byte)i;
    if((sha1_32(authKey) == 1872830939)){break;}
  }

  for(i = 48; i < 62; ++i) {
    authKey[421] = (byte)i;
    if((sha1_32(authKey) == -2138943154)){break;}
  }

  for(i = -127; i < -109; ++i) {
    authKey[422] = (byte)i;
    if((sha1_32(authKey) == -2096380340)){break;}
  }

  for(i = -79; i < -68; ++i) {
    authKey[423] = (byte)i;
    if((sha1_32(authKey) == -128922565)){break;}
  }

  // Eleven candidates, -108 to -98.
  for(i = -108; i < -97; ++i) {
    authKey[424] = (byte)i;
    if((sha1_32(authKey) == 1087063373)){break;}
  }

  for(i = -42; i < -32; ++i) {
    authKey[425] = (byte)i;
    if((sha1_32(authKey) == 1655994817)){break;}
  }

  for(i = 12; i < 37; ++i) {
    authKey[426] = (byte)i;
    if((sha1_32(authKey) == 1751823318)){break;}
  }

  for(i = -122; i < -102; ++i) {
    authKey[427] = (byte)i;
    if((sha1_32(authKey) == 619237098)){break;}
  }

  // Sixteen candidates, 29 to 44.
  for(i = 29; i < 45; ++i) {
    authKey[428] = (byte)i;
    if((sha1_32(authKey) == 789610815)){break;}
  }

  for(i = 97; i < 107; ++i) {
    authKey[429] = (byte)i;
    if((sha1_32(authKey) == -1179204771)){break;}
  }

  for(i = -36; i < -29; ++i) {
    authKey[430] = (byte)i;
    if((sha1_32(authKey) == 548582880)){break;}
  }

  for(i = 13; i < 23; ++i) {
    authKey[431] = (byte)i;
    if((sha1_32(authKey) == 1153622564)){break;}
  }

  // Sixteen candidates, -108 to -93.
  for(i = -108; i < -92; ++i) {
    authKey[432] = (byte)i;
    if((sha1_32(authKey) == 741269301)){break;}
  }

  for(i = -2; i < 12; ++i) {
    authKey[433] = (byte)i;
    if((sha1_32(authKey) == 288062534)){break;}
  }

  for(i = -55; i < -41; ++i) {
    authKey[434] = (byte)i;
    if((sha1_32(authKey) == -1986938735)){break;}
  }

  for(i = 70; i < 95; ++i) {
    authKey[435] = (byte)i;
    if((sha1_32(authKey) == -1146654636)){break;}
  }

  // Seven candidates, -19 to -13.
  for(i = -19; i < -12; ++i) {
    authKey[436] = (byte)i;
    if((sha1_32(authKey) == 1151259657)){break;}
  }

  for(i = -7; i < 7; ++i) {
    authKey[437] = (byte)i;
    if((sha1_32(authKey) == -1485760574)){break;}
  }

  for(i = -61; i < -35; ++i) {
    authKey[438] = (byte)i;
    if((sha1_32(authKey) == 468457363)){break;}
  }

  // Thirteen candidates, 59 to 71; target 325591122 recurs at the next position.
  for(i = 59; i < 72; ++i) {
    authKey[439] = (byte)i;
    if((sha1_32(authKey) == 325591122)){break;}
  }

  // Target equal to position 439's. Zero lies in -14..14 and rebuilds the buffer matched there, so
  // the search ends by zero at the latest after 14 negative tries.
  for(i = -14; i < 15; ++i) {
    authKey[440] = (byte)i;
    if((sha1_32(authKey) == 325591122)){break;}
  }

  for(i = 34; i < 48; ++i) {
    authKey[441] = (byte)i;
    if((sha1_32(authKey) == -1067730710)){break;}
  }

  for(i = 78; i < 99; ++i) {
    authKey[442] = (byte)i;
    if((sha1_32(authKey) == 994839373)){break;}
  }

  for(i = 66; i < 84; ++i) {
    authKey[443] = (byte)i;
    if((sha1_32(authKey) == -569326936)){break;}
  }

  // Fourteen candidates from -128 to -115.
  for(i = -128; i < -114; ++i) {
    authKey[444] = (byte)i;
    if((sha1_32(authKey) == 161436971)){break;}
  }

  // Thirty-one candidates, 18 to 48, among the widest ranges.
  for(i = 18; i < 49; ++i) {
    authKey[445] = (byte)i;
    if((sha1_32(authKey) == 865573392)){break;}
  }

  for(i = 50; i < 75; ++i) {
    authKey[446] = (byte)i;
    if((sha1_32(authKey) == -674225159)){break;}
  }

  for(i = -38; i < -22; ++i) {
    authKey[447] = (byte)i;
    if((sha1_32(authKey) == -48382234)){break;}
  }

  // Twenty-three candidates, 62 to 84.
  for(i = 62; i < 85; ++i) {
    authKey[448] = (byte)i;
    if((sha1_32(authKey) == 261461303)){break;}
  }

  for(i = 46; i < 60; ++i) {
    authKey[449] = (byte)i;
    if((sha1_32(authKey) == 1309626838)){break;}
  }

  for(i = 34; i < 61; ++i) {
    authKey[450] = (byte)i;
    if((sha1_32(authKey) == 910509470)){break;}
  }

  for(i = 83; i < 92; ++i) {
    authKey[451] = (byte)i;
    if((sha1_32(authKey) == -1198407418)){break;}
  }

  // Fifteen candidates, 6 to 20.
  for(i = 6; i < 21; ++i) {
    authKey[452] = (byte)i;
    if((sha1_32(authKey) == 320772166)){break;}
  }

  for(i = 31; i < 45; ++i) {
    authKey[453] = (byte)i;
    if((sha1_32(authKey) == -619375196)){break;}
  }

  for(i = -26; i < -12; ++i) {
    authKey[454] = (byte)i;
    if((sha1_32(authKey) == -588450565)){break;}
  }

  for(i = -69; i < -45; ++i) {
    authKey[455] = (byte)i;
    if((sha1_32(authKey) == 134595336)){break;}
  }

  // Sixteen candidates from -128 to -113.
  for(i = -128; i < -112; ++i) {
    authKey[456] = (byte)i;
    if((sha1_32(authKey) == -725701458)){break;}
  }

  for(i = 90; i < 115; ++i) {
    authKey[457] = (byte)i;
    if((sha1_32(authKey) == -258654071)){break;}
  }

  for(i = 24; i < 49; ++i) {
    authKey[458] = (byte)i;
    if((sha1_32(authKey) == -1624683900)){break;}
  }

  for(i = -72; i < -57; ++i) {
    authKey[459] = (byte)i;
    if((sha1_32(authKey) == 1811775604)){break;}
  }

  // Twenty candidates, -79 to -60.
  for(i = -79; i < -59; ++i) {
    authKey[460] = (byte)i;
    if((sha1_32(authKey) == 266848458)){break;}
  }

  for(i = -24; i < -9; ++i) {
    authKey[461] = (byte)i;
    if((sha1_32(authKey) == -1130030009)){break;}
  }

  for(i = 99; i < 109; ++i) {
    authKey[462] = (byte)i;
    if((sha1_32(authKey) == -337295562)){break;}
  }

  for(i = -80; i < -71; ++i) {
    authKey[463] = (byte)i;
    if((sha1_32(authKey) == -116856478)){break;}
  }

  // Twenty-five candidates, -106 to -82.
  for(i = -106; i < -81; ++i) {
    authKey[464] = (byte)i;
    if((sha1_32(authKey) == 4089283)){break;}
  }

  for(i = 6; i < 17; ++i) {
    authKey[465] = (byte)i;
    if((sha1_32(authKey) == -540538742)){break;}
  }

  for(i = 91; i < 97; ++i) {
    authKey[466] = (byte)i;
    if((sha1_32(authKey) == -2052567738)){break;}
  }

  for(i = -70; i < -61; ++i) {
    authKey[467] = (byte)i;
    if((sha1_32(authKey) == -336029292)){break;}
  }

  // Twenty-five candidates, 62 to 86.
  for(i = 62; i < 87; ++i) {
    authKey[468] = (byte)i;
    if((sha1_32(authKey) == 1881330408)){break;}
  }

  for(i = 56; i < 79; ++i) {
    authKey[469] = (byte)i;
    if((sha1_32(authKey) == 1590659706)){break;}
  }

  for(i = -70; i < -52; ++i) {
    authKey[470] = (byte)i;
    if((sha1_32(authKey) == -696758282)){break;}
  }

  for(i = -9; i < 7; ++i) {
    authKey[471] = (byte)i;
    if((sha1_32(authKey) == -1462276632)){break;}
  }

  // Nineteen candidates, 30 to 48.
  for(i = 30; i < 49; ++i) {
    authKey[472] = (byte)i;
    if((sha1_32(authKey) == 758617451)){break;}
  }

  for(i = 94; i < 116; ++i) {
    authKey[473] = (byte)i;
    if((sha1_32(authKey) == -120235556)){break;}
  }

  for(i = -58; i < -34; ++i) {
    authKey[474] = (byte)i;
    if((sha1_32(authKey) == -250500628)){break;}
  }

  for(i = -59; i < -46; ++i) {
    authKey[475] = (byte)i;
    if((sha1_32(authKey) == -1137451061)){break;}
  }

  // Twenty-one candidates, -50 to -30.
  for(i = -50; i < -29; ++i) {
    authKey[476] = (byte)i;
    if((sha1_32(authKey) == 1536096973)){break;}
  }

  for(i = 31; i < 55; ++i) {
    authKey[477] = (byte)i;
    if((sha1_32(authKey) == 1344021543)){break;}
  }

  for(i = 11; i < 31; ++i) {
    authKey[478] = (byte)i;
    if((sha1_32(authKey) == 533716052)){break;}
  }

  for(i = 97; i < 114; ++i) {
    authKey[479] = (byte)i;
    if((sha1_32(authKey) == 908397536)){break;}
  }

  // Twelve candidates, 13 to 24.
  for(i = 13; i < 25; ++i) {
    authKey[480] = (byte)i;
    if((sha1_32(authKey) == -1958249690)){break;}
  }

  for(i = -14; i < -8; ++i) {
    authKey[481] = (byte)i;
    if((sha1_32(authKey) == -1372003944)){break;}
  }

  for(i = 23; i < 33; ++i) {
    authKey[482] = (byte)i;
    if((sha1_32(authKey) == -1281397952)){break;}
  }

  // Sixteen candidates, -16 to -1; the bound 0 excludes zero, so a miss leaves -1.
  for(i = -16; i < 0; ++i) {
    authKey[483] = (byte)i;
    if((sha1_32(authKey) == -1410270386)){break;}
  }

  // Eight candidates, -71 to -64.
  for(i = -71; i < -63; ++i) {
    authKey[484] = (byte)i;
    if((sha1_32(authKey) == -1036158281)){break;}
  }

  for(i = 29; i < 41; ++i) {
    authKey[485] = (byte)i;
    if((sha1_32(authKey) == 1590648196)){break;}
  }

  for(i = 64; i < 81; ++i) {
    authKey[486] = (byte)i;
    if((sha1_32(authKey) == -2006713362)){break;}
  }

  for(i = 39; i < 51; ++i) {
    authKey[487] = (byte)i;
    if((sha1_32(authKey) == -2087150857)){break;}
  }

  // Twenty-two candidates, -63 to -42.
  for(i = -63; i < -41; ++i) {
    authKey[488] = (byte)i;
    if((sha1_32(authKey) == 672288525)){break;}
  }

  for(i = -35; i < -13; ++i) {
    authKey[489] = (byte)i;
    if((sha1_32(authKey) == 965007743)){break;}
  }

  for(i = 75; i < 84; ++i) {
    authKey[490] = (byte)i;
    if((sha1_32(authKey) == 83031446)){break;}
  }

  for(i = -41; i < -17; ++i) {
    authKey[491] = (byte)i;
    if((sha1_32(authKey) == 1878147149)){break;}
  }

  // Twenty-four candidates, 13 to 36.
  for(i = 13; i < 37; ++i) {
    authKey[492] = (byte)i;
    if((sha1_32(authKey) == -43288375)){break;}
  }

  for(i = 44; i < 67; ++i) {
    authKey[493] = (byte)i;
    if((sha1_32(authKey) == 1499222793)){break;}
  }

  for(i = -103; i < -92; ++i) {
    authKey[494] = (byte)i;
    if((sha1_32(authKey) == 214059921)){break;}
  }

  for(i = -117; i < -102; ++i) {
    authKey[495] = (byte)i;
    if((sha1_32(authKey) == -111554024)){break;}
  }

  // Twenty candidates, -57 to -38.
  for(i = -57; i < -37; ++i) {
    authKey[496] = (byte)i;
    if((sha1_32(authKey) == -1934820950)){break;}
  }

  for(i = -68; i < -53; ++i) {
    authKey[497] = (byte)i;
    if((sha1_32(authKey) == 1956366075)){break;}
  }

  for(i = -124; i < -107; ++i) {
    authKey[498] = (byte)i;
    if((sha1_32(authKey) == 2087594797)){break;}
  }

  for(i = -123; i < -100; ++i) {
    authKey[499] = (byte)i;
    if((sha1_32(authKey) == 1968131476)){break;}
  }

  // Eighteen candidates, -47 to -30.
  for(i = -47; i < -29; ++i) {
    authKey[500] = (byte)i;
    if((sha1_32(authKey) == 2030416348)){break;}
  }

  for(i = 11; i < 27; ++i) {
    authKey[501] = (byte)i;
    if((sha1_32(authKey) == 2038576319)){break;}
  }

  for(i = -47; i < -33; ++i) {
    authKey[502] = (byte)i;
    if((sha1_32(authKey) == 232182429)){break;}
  }

  for(i = 14; i < 31; ++i) {
    authKey[503] = (byte)i;
    if((sha1_32(authKey) == -271625872)){break;}
  }

  // Sixteen candidates, -56 to -41.
  for(i = -56; i < -40; ++i) {
    authKey[504] = (byte)i;
    if((sha1_32(authKey) == -881794181)){break;}
  }

  for(i = 107; i < 116; ++i) {
    authKey[505] = (byte)i;
    if((sha1_32(authKey) == -626623526)){break;}
  }

  for(i = -102; i < -85; ++i) {
    authKey[506] = (byte)i;
    if((sha1_32(authKey) == 1440125060)){break;}
  }

  for(i = 3; i < 22; ++i) {
    authKey[507] = (byte)i;
    if((sha1_32(authKey) == -994899247)){break;}
  }

  // Sixteen candidates from -128 to -113.
  for(i = -128; i < -112; ++i) {
    authKey[508] = (byte)i;
    if((sha1_32(authKey) == 2027871532)){break;}
  }

  for(i = -23; i < -12; ++i) {
    authKey[509] = (byte)i;
    if((sha1_32(authKey) == 726949045)){break;}
  }

  for(i = -128; i < -102; ++i) {
    authKey[510] = (byte)i;
    if((sha1_32(authKey) == 1580303845)){break;}
  }

  for(i = -118; i < -113; ++i) {
    authKey[511] = (byte)i;
    if((sha1_32(authKey) == 878204342)){break;}
  }

  // Twenty-four candidates, -127 to -104.
  for(i = -127; i < -103; ++i) {
    authKey[512] = (byte)i;
    if((sha1_32(authKey) == -1774675451)){break;}
  }

  for(i = 104; i < 127; ++i) {
    authKey[513] = (byte)i;
    if((sha1_32(authKey) == 788106347)){break;}
  }

  for(i = -110; i < -82; ++i) {
    authKey[514] = (byte)i;
    if((sha1_32(authKey) == 1379931278)){break;}
  }

  for(i = -91; i < -86; ++i) {
    authKey[515] = (byte)i;
    if((sha1_32(authKey) == 1077434067)){break;}
  }

  // Eighteen candidates, -123 to -106.
  for(i = -123; i < -105; ++i) {
    authKey[516] = (byte)i;
    if((sha1_32(authKey) == -1266269461)){break;}
  }

  for(i = 29; i < 47; ++i) {
    authKey[517] = (byte)i;
    if((sha1_32(authKey) == 622886339)){break;}
  }

  for(i = 108; i < 128; ++i) {
    authKey[518] = (byte)i;
    if((sha1_32(authKey) == -1656871157)){break;}
  }

  for(i = 47; i < 60; ++i) {
    authKey[519] = (byte)i;
    if((sha1_32(authKey) == -6075253)){break;}
  }

  // Twenty-three candidates, -21 to 1; zero cannot match here after position 519 matched -6075253,
  // because this target is -669643139.
  for(i = -21; i < 2; ++i) {
    authKey[520] = (byte)i;
    if((sha1_32(authKey) == -669643139)){break;}
  }

  for(i = -103; i < -78; ++i) {
    authKey[521] = (byte)i;
    if((sha1_32(authKey) == -996824417)){break;}
  }

  for(i = -40; i < -33; ++i) {
    authKey[522] = (byte)i;
    if((sha1_32(authKey) == 752908718)){break;}
  }

  for(i = 90; i < 99; ++i) {
    authKey[523] = (byte)i;
    if((sha1_32(authKey) == -728050892)){break;}
  }

  // Six candidates, -58 to -53.
  for(i = -58; i < -52; ++i) {
    authKey[524] = (byte)i;
    if((sha1_32(authKey) == -1888357177)){break;}
  }

  for(i = 37; i < 44; ++i) {
    authKey[525] = (byte)i;
    if((sha1_32(authKey) == 820034879)){break;}
  }

  for(i = 94; i < 109; ++i) {
    authKey[526] = (byte)i;
    if((sha1_32(authKey) == -1340618272)){break;}
  }

  for(i = 37; i < 49; ++i) {
    authKey[527] = (byte)i;
    if((sha1_32(authKey) == 1149220310)){break;}
  }

  // Nineteen candidates, 99 to 117.
  for(i = 99; i < 118; ++i) {
    authKey[528] = (byte)i;
    if((sha1_32(authKey) == 780807470)){break;}
  }

  for(i = 101; i < 122; ++i) {
    authKey[529] = (byte)i;
    if((sha1_32(authKey) == -1904957814)){break;}
  }

  for(i = -29; i < -18; ++i) {
    authKey[530] = (byte)i;
    if((sha1_32(authKey) == 1231628044)){break;}
  }

  for(i = 43; i < 61; ++i) {
    authKey[531] = (byte)i;
    if((sha1_32(authKey) == -305306324)){break;}
  }

  // Twenty-two candidates, -35 to -14.
  for(i = -35; i < -13; ++i) {
    authKey[532] = (byte)i;
    if((sha1_32(authKey) == 875551455)){break;}
  }

  for(i = 103; i < 128; ++i) {
    authKey[533] = (byte)i;
    if((sha1_32(authKey) == -1697681160)){break;}
  }

  for(i = 71; i < 90; ++i) {
    authKey[534] = (byte)i;
    if((sha1_32(authKey) == -2067652509)){break;}
  }

  for(i = -100; i < -86; ++i) {
    authKey[535] = (byte)i;
    if((sha1_32(authKey) == 1728775197)){break;}
  }

  // Twenty-three candidates, 69 to 91.
  for(i = 69; i < 92; ++i) {
    authKey[536] = (byte)i;
    if((sha1_32(authKey) == -66231633)){break;}
  }

  for(i = 64; i < 91; ++i) {
    authKey[537] = (byte)i;
    if((sha1_32(authKey) == -581099441)){break;}
  }

  for(i = 69; i < 75; ++i) {
    authKey[538] = (byte)i;
    if((sha1_32(authKey) == -1596214710)){break;}
  }

  for(i = -100; i < -86; ++i) {
    authKey[539] = (byte)i;
    if((sha1_32(authKey) == -1540854365)){break;}
  }

  // Four candidates, 124 to 127.
  for(i = 124; i < 128; ++i) {
    authKey[540] = (byte)i;
    if((sha1_32(authKey) == -2104785299)){break;}
  }

  for(i = 80; i < 106; ++i) {
    authKey[541] = (byte)i;
    if((sha1_32(authKey) == -88829516)){break;}
  }

  for(i = 18; i < 38; ++i) {
    authKey[542] = (byte)i;
    if((sha1_32(authKey) == 1594782993)){break;}
  }

  for(i = 19; i < 39; ++i) {
    authKey[543] = (byte)i;
    if((sha1_32(authKey) == -1493342519)){break;}
  }

  // Twenty-six candidates, 82 to 107.
  for(i = 82; i < 108; ++i) {
    authKey[544] = (byte)i;
    if((sha1_32(authKey) == 1914468258)){break;}
  }

  for(i = 111; i < 119; ++i) {
    authKey[545] = (byte)i;
    if((sha1_32(authKey) == 1157270740)){break;}
  }

  for(i = 31; i < 47; ++i) {
    authKey[546] = (byte)i;
    if((sha1_32(authKey) == -890220503)){break;}
  }

  for(i = -101; i < -83; ++i) {
    authKey[547] = (byte)i;
    if((sha1_32(authKey) == 267486446)){break;}
  }

  // Twenty-one candidates, -94 to -74.
  for(i = -94; i < -73; ++i) {
    authKey[548] = (byte)i;
    if((sha1_32(authKey) == -1391784820)){break;}
  }

  for(i = 79; i < 95; ++i) {
    authKey[549] = (byte)i;
    if((sha1_32(authKey) == 450719006)){break;}
  }

  // Two candidates, 68 and 69; 69 is stored if 68 misses.
  for(i = 68; i < 70; ++i) {
    authKey[550] = (byte)i;
    if((sha1_32(authKey) == -335576371)){break;}
  }

  for(i = -38; i < -26; ++i) {
    authKey[551] = (byte)i;
    if((sha1_32(authKey) == 1681915020)){break;}
  }

  // Ten candidates, 42 to 51.
  for(i = 42; i < 52; ++i) {
    authKey[552] = (byte)i;
    if((sha1_32(authKey) == 1776698473)){break;}
  }

  for(i = 115; i < 128; ++i) {
    authKey[553] = (byte)i;
    if((sha1_32(authKey) == 209863324)){break;}
  }

  for(i = 29; i < 40; ++i) {
    authKey[554] = (byte)i;
    if((sha1_32(authKey) == -292845223)){break;}
  }

  for(i = 15; i < 32; ++i) {
    authKey[555] = (byte)i;
    if((sha1_32(authKey) == 1632171350)){break;}
  }

  // Five candidates, -106 to -102.
  for(i = -106; i < -101; ++i) {
    authKey[556] = (byte)i;
    if((sha1_32(authKey) == 794623532)){break;}
  }

  for(i = -36; i < -8; ++i) {
    authKey[557] = (byte)i;
    if((sha1_32(authKey) == -590584604)){break;}
  }

  for(i = -37; i < -21; ++i) {
    authKey[558] = (byte)i;
    if((sha1_32(authKey) == -1608769306)){break;}
  }

  for(i = 90; i < 105; ++i) {
    authKey[559] = (byte)i;
    if((sha1_32(authKey) == -1070523360)){break;}
  }

  // Twenty-four candidates from -128 to -105.
  for(i = -128; i < -104; ++i) {
    authKey[560] = (byte)i;
    if((sha1_32(authKey) == -1998279142)){break;}
  }

  for(i = -128; i < -102; ++i) {
    authKey[561] = (byte)i;
    if((sha1_32(authKey) == -1486006517)){break;}
  }

  for(i = 8; i < 26; ++i) {
    authKey[562] = (byte)i;
    if((sha1_32(authKey) == 1286563890)){break;}
  }

  for(i = 111; i < 128; ++i) {
    authKey[563] = (byte)i;
    if((sha1_32(authKey) == -155762708)){break;}
  }

  // Eight candidates, -18 to -11.
  for(i = -18; i < -10; ++i) {
    authKey[564] = (byte)i;
    if((sha1_32(authKey) == -1347845551)){break;}
  }

  for(i = -29; i < -14; ++i) {
    authKey[565] = (byte)i;
    if((sha1_32(authKey) == -353986981)){break;}
  }

  for(i = -73; i < -58; ++i) {
    authKey[566] = (byte)i;
    if((sha1_32(authKey) == -1407690267)){break;}
  }

  for(i = -43; i < -19; ++i) {
    authKey[567] = (byte)i;
    if((sha1_32(authKey) == 95956961)){break;}
  }

  // Ten candidates, 36 to 45.
  for(i = 36; i < 46; ++i) {
    authKey[568] = (byte)i;
    if((sha1_32(authKey) == 1374791426)){break;}
  }

  for(i = 77; i < 91; ++i) {
    authKey[569] = (byte)i;
    if((sha1_32(authKey) == 1059974093)){break;}
  }

  for(i = 21; i < 35; ++i) {
    authKey[570] = (byte)i;
    if((sha1_32(authKey) == 1928023409)){break;}
  }

  for(i = 95; i < 120; ++i) {
    authKey[571] = (byte)i;
    if((sha1_32(authKey) == -1340496475)){break;}
  }

  // Twenty-three candidates, 77 to 99.
  for(i = 77; i < 100; ++i) {
    authKey[572] = (byte)i;
    if((sha1_32(authKey) == 548833936)){break;}
  }

  for(i = 107; i < 128; ++i) {
    authKey[573] = (byte)i;
    if((sha1_32(authKey) == 854944694)){break;}
  }

  for(i = -8; i < 12; ++i) {
    authKey[574] = (byte)i;
    if((sha1_32(authKey) == 852678795)){break;}
  }

  for(i = 24; i < 42; ++i) {
    authKey[575] = (byte)i;
    if((sha1_32(authKey) == -871875420)){break;}
  }

  // Twenty candidates, 39 to 58.
  for(i = 39; i < 59; ++i) {
    authKey[576] = (byte)i;
    if((sha1_32(authKey) == -1756451601)){break;}
  }

  for(i = -4; i < 22; ++i) {
    authKey[577] = (byte)i;
    if((sha1_32(authKey) == 750771012)){break;}
  }

  for(i = 87; i < 101; ++i) {
    authKey[578] = (byte)i;
    if((sha1_32(authKey) == 1982149926)){break;}
  }

  for(i = -43; i < -14; ++i) {
    authKey[579] = (byte)i;
    if((sha1_32(authKey) == -1057843937)){break;}
  }

  // Eleven candidates, 9 to 19.
  for(i = 9; i < 20; ++i) {
    authKey[580] = (byte)i;
    if((sha1_32(authKey) == -365929929)){break;}
  }

  for(i = -80; i < -64; ++i) {
    authKey[581] = (byte)i;
    if((sha1_32(authKey) == 1550298416)){break;}
  }

  for(i = 72; i < 82; ++i) {
    authKey[582] = (byte)i;
    if((sha1_32(authKey) == 911982624)){break;}
  }

  for(i = -95; i < -78; ++i) {
    authKey[583] = (byte)i;
    if((sha1_32(authKey) == -1160719553)){break;}
  }

  // Nine candidates, 23 to 31.
  for(i = 23; i < 32; ++i) {
    authKey[584] = (byte)i;
    if((sha1_32(authKey) == -1497856391)){break;}
  }

  for(i = 45; i < 63; ++i) {
    authKey[585] = (byte)i;
    if((sha1_32(authKey) == -1129514691)){break;}
  }

  for(i = 28; i < 51; ++i) {
    authKey[586] = (byte)i;
    if((sha1_32(authKey) == -2134542443)){break;}
  }

  for(i = 35; i < 52; ++i) {
    authKey[587] = (byte)i;
    if((sha1_32(authKey) == 306206883)){break;}
  }

  // Twenty-two candidates, 42 to 63.
  for(i = 42; i < 64; ++i) {
    authKey[588] = (byte)i;
    if((sha1_32(authKey) == -1183537358)){break;}
  }

  for(i = 94; i < 103; ++i) {
    authKey[589] = (byte)i;
    if((sha1_32(authKey) == -2094990508)){break;}
  }

  for(i = -120; i < -91; ++i) {
    authKey[590] = (byte)i;
    if((sha1_32(authKey) == -674917420)){break;}
  }

  for(i = -108; i < -93; ++i) {
    authKey[591] = (byte)i;
    if((sha1_32(authKey) == -578270126)){break;}
  }

  // Eight candidates, -35 to -28.
  for(i = -35; i < -27; ++i) {
    authKey[592] = (byte)i;
    if((sha1_32(authKey) == 1999661231)){break;}
  }

  for(i = 24; i < 38; ++i) {
    authKey[593] = (byte)i;
    if((sha1_32(authKey) == 1047067064)){break;}
  }

  for(i = -18; i < 2; ++i) {
    authKey[594] = (byte)i;
    if((sha1_32(authKey) == -1197702341)){break;}
  }

  for(i = 55; i < 77; ++i) {
    authKey[595] = (byte)i;
    if((sha1_32(authKey) == -434161094)){break;}
  }

  // Eleven candidates, 82 to 92.
  for(i = 82; i < 93; ++i) {
    authKey[596] = (byte)i;
    if((sha1_32(authKey) == -1347744311)){break;}
  }

  for(i = 92; i < 102; ++i) {
    authKey[597] = (byte)i;
    if((sha1_32(authKey) == -1638103769)){break;}
  }

  for(i = -54; i < -48; ++i) {
    authKey[598] = (byte)i;
    if((sha1_32(authKey) == -393853414)){break;}
  }

  for(i = 22; i < 40; ++i) {
    authKey[599] = (byte)i;
    if((sha1_32(authKey) == -1124949903)){break;}
  }

  // Fifteen candidates, 90 to 104.
  for(i = 90; i < 105; ++i) {
    authKey[600] = (byte)i;
    if((sha1_32(authKey) == -172242978)){break;}
  }

  for(i = 124; i < 128; ++i) {
    authKey[601] = (byte)i;
    if((sha1_32(authKey) == -1249632545)){break;}
  }

  for(i = 81; i < 84; ++i) {
    authKey[602] = (byte)i;
    if((sha1_32(authKey) == 437925591)){break;}
  }

  for(i = 87; i < 104; ++i) {
    authKey[603] = (byte)i;
    if((sha1_32(authKey) == -865726784)){break;}
  }

  // Twenty candidates, 39 to 58.
  for(i = 39; i < 59; ++i) {
    authKey[604] = (byte)i;
    if((sha1_32(authKey) == -1331142723)){break;}
  }

  for(i = 117; i < 128; ++i) {
    authKey[605] = (byte)i;
    if((sha1_32(authKey) == -297944467)){break;}
  }

  for(i = -48; i < -27; ++i) {
    authKey[606] = (byte)i;
    if((sha1_32(authKey) == -883274340)){break;}
  }

  for(i = 3; i < 21; ++i) {
    authKey[607] = (byte)i;
    if((sha1_32(authKey) == 136299681)){break;}
  }

  // Fifteen candidates, 99 to 113.
  for(i = 99; i < 114; ++i) {
    authKey[608] = (byte)i;
    if((sha1_32(authKey) == 1222746836)){break;}
  }

  for(i = -22; i < 2; ++i) {
    authKey[609] = (byte)i;
    if((sha1_32(authKey) == 1884958446)){break;}
  }

  for(i = 55; i < 68; ++i) {
    authKey[610] = (byte)i;
    if((sha1_32(authKey) == 905678605)){break;}
  }

  for(i = 30; i < 48; ++i) {
    authKey[611] = (byte)i;
    if((sha1_32(authKey) == 1568245613)){break;}
  }

  // Nineteen candidates, -68 to -50.
  for(i = -68; i < -49; ++i) {
    authKey[612] = (byte)i;
    if((sha1_32(authKey) == 934557743)){break;}
  }

  for(i = -73; i < -44; ++i) {
    authKey[613] = (byte)i;
    if((sha1_32(authKey) == -854407497)){break;}
  }

  for(i = 25; i < 35; ++i) {
    authKey[614] = (byte)i;
    if((sha1_32(authKey) == 2145157180)){break;}
  }

  for(i = 61; i < 91; ++i) {
    authKey[615] = (byte)i;
    if((sha1_32(authKey) == 1736254257)){break;}
  }

  // Fifteen candidates, 113 to 127.
  for(i = 113; i < 128; ++i) {
    authKey[616] = (byte)i;
    if((sha1_32(authKey) == -1493440221)){break;}
  }

  for(i = -95; i < -74; ++i) {
    authKey[617] = (byte)i;
    if((sha1_32(authKey) == -699474209)){break;}
  }

  for(i = -87; i < -63; ++i) {
    authKey[618] = (byte)i;
    if((sha1_32(authKey) == 106943538)){break;}
  }

  for(i = 43; i < 68; ++i) {
    authKey[619] = (byte)i;
    if((sha1_32(authKey) == 1883705947)){break;}
  }

  // Eleven candidates, 100 to 110.
  for(i = 100; i < 111; ++i) {
    authKey[620] = (byte)i;
    if((sha1_32(authKey) == 861458456)){break;}
  }

  for(i = -75; i < -65; ++i) {
    authKey[621] = (byte)i;
    if((sha1_32(authKey) == -1716122497)){break;}
  }

  for(i = 95; i < 116; ++i) {
    authKey[622] = (byte)i;
    if((sha1_32(authKey) == 1982509206)){break;}
  }

  for(i = -21; i < -9; ++i) {
    authKey[623] = (byte)i;
    if((sha1_32(authKey) == -74540590)){break;}
  }

  // Twenty-four candidates, -124 to -101.
  for(i = -124; i < -100; ++i) {
    authKey[624] = (byte)i;
    if((sha1_32(authKey) == 306318330)){break;}
  }

  for(i = 28; i < 46; ++i) {
    authKey[625] = (byte)i;
    if((sha1_32(authKey) == -1684409107)){break;}
  }

  for(i = 28; i < 42; ++i) {
    authKey[626] = (byte)i;
    if((sha1_32(authKey) == -1413845940)){break;}
  }

  for(i = -11; i < -3; ++i) {
    authKey[627] = (byte)i;
    if((sha1_32(authKey) == 1159766958)){break;}
  }

  // Thirteen candidates, -37 to -25.
  for(i = -37; i < -24; ++i) {
    authKey[628] = (byte)i;
    if((sha1_32(authKey) == 684209886)){break;}
  }

  for(i = 120; i < 128; ++i) {
    authKey[629] = (byte)i;
    if((sha1_32(authKey) == -1618030501)){break;}
  }

  for(i = 15; i < 24; ++i) {
    authKey[630] = (byte)i;
    if((sha1_32(authKey) == 534163731)){break;}
  }

  for(i = -122; i < -106; ++i) {
    authKey[631] = (byte)i;
    if((sha1_32(authKey) == -569372862)){break;}
  }

  // Twenty-three candidates, 62 to 84.
  for(i = 62; i < 85; ++i) {
    authKey[632] = (byte)i;
    if((sha1_32(authKey) == 1263994145)){break;}
  }

  for(i = 98; i < 116; ++i) {
    authKey[633] = (byte)i;
    if((sha1_32(authKey) == -284286372)){break;}
  }

  for(i = -107; i < -97; ++i) {
    authKey[634] = (byte)i;
    if((sha1_32(authKey) == -1297889902)){break;}
  }

  for(i = 61; i < 77; ++i) {
    authKey[635] = (byte)i;
    if((sha1_32(authKey) == 1871059362)){break;}
  }

  // Eighteen candidates, 101 to 118.
  for(i = 101; i < 119; ++i) {
    authKey[636] = (byte)i;
    if((sha1_32(authKey) == 1467912639)){break;}
  }

  for(i = -31; i < -7; ++i) {
    authKey[637] = (byte)i;
    if((sha1_32(authKey) == 283720446)){break;}
  }

  for(i = 7; i < 27; ++i) {
    authKey[638] = (byte)i;
    if((sha1_32(authKey) == 1948438664)){break;}
  }

  for(i = 4; i < 27; ++i) {
    authKey[639] = (byte)i;
    if((sha1_32(authKey) == -155614997)){break;}
  }

  // Fourteen candidates, -111 to -98.
  for(i = -111; i < -97; ++i) {
    authKey[640] = (byte)i;
    if((sha1_32(authKey) == 1496877333)){break;}
  }

  for(i = 95; i < 117; ++i) {
    authKey[641] = (byte)i;
    if((sha1_32(authKey) == -1545844440)){break;}
  }

  for(i = 59; i < 70; ++i) {
    authKey[642] = (byte)i;
    if((sha1_32(authKey) == 963916388)){break;}
  }

  for(i = -128; i < -104; ++i) {
    authKey[643] = (byte)i;
    if((sha1_32(authKey) == -1102890488)){break;}
  }

  // Fourteen candidates, -65 to -52.
  for(i = -65; i < -51; ++i) {
    authKey[644] = (byte)i;
    if((sha1_32(authKey) == 460203330)){break;}
  }

  for(i = -47; i < -43; ++i) {
    authKey[645] = (byte)i;
    if((sha1_32(authKey) == -1506028061)){break;}
  }

  for(i = 75; i < 90; ++i) {
    authKey[646] = (byte)i;
    if((sha1_32(authKey) == -222476769)){break;}
  }

  for(i = -55; i < -37; ++i) {
    authKey[647] = (byte)i;
    if((sha1_32(authKey) == -1724047306)){break;}
  }

  // Four candidates, 124 to 127.
  for(i = 124; i < 128; ++i) {
    authKey[648] = (byte)i;
    if((sha1_32(authKey) == -2034859478)){break;}
  }

  for(i = -55; i < -41; ++i) {
    authKey[649] = (byte)i;
    if((sha1_32(authKey) == 770278689)){break;}
  }

  for(i = 76; i < 84; ++i) {
    authKey[650] = (byte)i;
    if((sha1_32(authKey) == -1786911515)){break;}
  }

  for(i = -92; i < -83; ++i) {
    authKey[651] = (byte)i;
    if((sha1_32(authKey) == 882752711)){break;}
  }

  // Thirteen candidates, 8 to 20.
  for(i = 8; i < 21; ++i) {
    authKey[652] = (byte)i;
    if((sha1_32(authKey) == 438673509)){break;}
  }

  for(i = 113; i < 128; ++i) {
    authKey[653] = (byte)i;
    if((sha1_32(authKey) == 2057186191)){break;}
  }

  for(i = -23; i < -18; ++i) {
    authKey[654] = (byte)i;
    if((sha1_32(authKey) == 552721837)){break;}
  }

  // Four candidates, -2 to 1; zero is third in order and cannot match once position 654 has
  // matched 552721837.
  for(i = -2; i < 2; ++i) {
    authKey[655] = (byte)i;
    if((sha1_32(authKey) == -1445527231)){break;}
  }

  // Twelve candidates, 4 to 15.
  for(i = 4; i < 16; ++i) {
    authKey[656] = (byte)i;
    if((sha1_32(authKey) == -1718320527)){break;}
  }

  for(i = -53; i < -46; ++i) {
    authKey[657] = (byte)i;
    if((sha1_32(authKey) == 1716289116)){break;}
  }

  // A single candidate, 127, so this position is set to 127 whether or not the hash matches; the
  // test only decides whether the break runs.
  for(i = 127; i < 128; ++i) {
    authKey[658] = (byte)i;
    if((sha1_32(authKey) == -128282375)){break;}
  }

  for(i = -14; i < 4; ++i) {
    authKey[659] = (byte)i;
    if((sha1_32(authKey) == 539171094)){break;}
  }

  // Four candidates, 124 to 127.
  for(i = 124; i < 128; ++i) {
    authKey[660] = (byte)i;
    if((sha1_32(authKey) == 1702517587)){break;}
  }

  for(i = -55; i < -37; ++i) {
    authKey[661] = (byte)i;
    if((sha1_32(authKey) == -1611228713)){break;}
  }

  for(i = -128; i < -99; ++i) {
    authKey[662] = (byte)i;
    if((sha1_32(authKey) == -675475923)){break;}
  }

  for(i = -126; i < -108; ++i) {
    authKey[663] = (byte)i;
    if((sha1_32(authKey) == -1164581206)){break;}
  }

  // Twenty-one candidates, 41 to 61.
  for(i = 41; i < 62; ++i) {
    authKey[664] = (byte)i;
    if((sha1_32(authKey) == 1295761401)){break;}
  }

  for(i = -5; i < 10; ++i) {
    authKey[665] = (byte)i;
    if((sha1_32(authKey) == -357231757)){break;}
  }

  for(i = -109; i < -91; ++i) {
    authKey[666] = (byte)i;
    if((sha1_32(authKey) == -764728516)){break;}
  }

  for(i = -44; i < -23; ++i) {
    authKey[667] = (byte)i;
    if((sha1_32(authKey) == 304134338)){break;}
  }

  // Fourteen candidates, -89 to -76.
  for(i = -89; i < -75; ++i) {
    authKey[668] = (byte)i;
    if((sha1_32(authKey) == 1828853012)){break;}
  }

  // Two candidates, 12 and 13.
  for(i = 12; i < 14; ++i) {
    authKey[669] = (byte)i;
    if((sha1_32(authKey) == 557960208)){break;}
  }

  for(i = 25; i < 29; ++i) {
    authKey[670] = (byte)i;
    if((sha1_32(authKey) == 955252314)){break;}
  }

  for(i = -8; i < 11; ++i) {
    authKey[671] = (byte)i;
    if((sha1_32(authKey) == 1368505542)){break;}
  }

  // Sixteen candidates, -37 to -22.
  for(i = -37; i < -21; ++i) {
    authKey[672] = (byte)i;
    if((sha1_32(authKey) == 1304417460)){break;}
  }

  for(i = -57; i < -46; ++i) {
    authKey[673] = (byte)i;
    if((sha1_32(authKey) == -1904635049)){break;}
  }

  for(i = -126; i < -107; ++i) {
    authKey[674] = (byte)i;
    if((sha1_32(authKey) == 481547504)){break;}
  }

  for(i = 116; i < 128; ++i) {
    authKey[675] = (byte)i;
    if((sha1_32(authKey) == 1558908976)){break;}
  }

  // Seven candidates, -79 to -73.
  for(i = -79; i < -72; ++i) {
    authKey[676] = (byte)i;
    if((sha1_32(authKey) == -162583725)){break;}
  }

  for(i = -91; i < -73; ++i) {
    authKey[677] = (byte)i;
    if((sha1_32(authKey) == 1940162516)){break;}
  }

  for(i = 80; i < 93; ++i) {
    authKey[678] = (byte)i;
    if((sha1_32(authKey) == 1708139329)){break;}
  }

  for(i = 15; i < 18; ++i) {
    authKey[679] = (byte)i;
    if((sha1_32(authKey) == 565579928)){break;}
  }

  // Twenty-two candidates, 106 to 127.
  for(i = 106; i < 128; ++i) {
    authKey[680] = (byte)i;
    if((sha1_32(authKey) == 1001780531)){break;}
  }

  for(i = 82; i < 87; ++i) {
    authKey[681] = (byte)i;
    if((sha1_32(authKey) == 1891698080)){break;}
  }

  for(i = 16; i < 38; ++i) {
    authKey[682] = (byte)i;
    if((sha1_32(authKey) == 440962615)){break;}
  }

  for(i = 42; i < 56; ++i) {
    authKey[683] = (byte)i;
    if((sha1_32(authKey) == 1806292369)){break;}
  }

  // Twelve candidates, -63 to -52.
  for(i = -63; i < -51; ++i) {
    authKey[684] = (byte)i;
    if((sha1_32(authKey) == -1174973810)){break;}
  }

  // Two candidates, 88 and 89.
  for(i = 88; i < 90; ++i) {
    authKey[685] = (byte)i;
    if((sha1_32(authKey) == -1091435609)){break;}
  }

  for(i = -19; i < -16; ++i) {
    authKey[686] = (byte)i;
    if((sha1_32(authKey) == 931427995)){break;}
  }

  for(i = -1; i < 7; ++i) {
    authKey[687] = (byte)i;
    if((sha1_32(authKey) == -2120716506)){break;}
  }

  // Seventeen candidates, 109 to 125.
  for(i = 109; i < 126; ++i) {
    authKey[688] = (byte)i;
    if((sha1_32(authKey) == 1736820871)){break;}
  }

  for(i = -85; i < -65; ++i) {
    authKey[689] = (byte)i;
    if((sha1_32(authKey) == -1094212692)){break;}
  }

  for(i = -21; i < -8; ++i) {
    authKey[690] = (byte)i;
    if((sha1_32(authKey) == -802919188)){break;}
  }

  for(i = 65; i < 77; ++i) {
    authKey[691] = (byte)i;
    if((sha1_32(authKey) == 1115388169)){break;}
  }

  // Five candidates, 3 to 7.
  for(i = 3; i < 8; ++i) {
    authKey[692] = (byte)i;
    if((sha1_32(authKey) == 924251919)){break;}
  }

  for(i = -112; i < -98; ++i) {
    authKey[693] = (byte)i;
    if((sha1_32(authKey) == 1468391155)){break;}
  }

  for(i = 6; i < 30; ++i) {
    authKey[694] = (byte)i;
    if((sha1_32(authKey) == -635578657)){break;}
  }

  for(i = -79; i < -61; ++i) {
    authKey[695] = (byte)i;
    if((sha1_32(authKey) == -1521530768)){break;}
  }

  // Twenty candidates, 104 to 123.
  for(i = 104; i < 124; ++i) {
    authKey[696] = (byte)i;
    if((sha1_32(authKey) == 10817427)){break;}
  }

  for(i = -8; i < 8; ++i) {
    authKey[697] = (byte)i;
    if((sha1_32(authKey) == -682937357)){break;}
  }

  for(i = -98; i < -92; ++i) {
    authKey[698] = (byte)i;
    if((sha1_32(authKey) == -203616836)){break;}
  }

  for(i = -54; i < -38; ++i) {
    authKey[699] = (byte)i;
    if((sha1_32(authKey) == 985265458)){break;}
  }

  // Five candidates, -127 to -123.
  for(i = -127; i < -122; ++i) {
    authKey[700] = (byte)i;
    if((sha1_32(authKey) == 126314282)){break;}
  }

  for(i = 20; i < 45; ++i) {
    authKey[701] = (byte)i;
    if((sha1_32(authKey) == -114274592)){break;}
  }

  for(i = -9; i < 5; ++i) {
    authKey[702] = (byte)i;
    if((sha1_32(authKey) == -314155295)){break;}
  }

  for(i = 91; i < 112; ++i) {
    authKey[703] = (byte)i;
    if((sha1_32(authKey) == 1640975391)){break;}
  }

  // Sixteen candidates, 8 to 23.
  for(i = 8; i < 24; ++i) {
    authKey[704] = (byte)i;
    if((sha1_32(authKey) == -837046010)){break;}
  }

  for(i = -17; i < 13; ++i) {
    authKey[705] = (byte)i;
    if((sha1_32(authKey) == -920640683)){break;}
  }

  for(i = -7; i < 23; ++i) {
    authKey[706] = (byte)i;
    if((sha1_32(authKey) == -2146888413)){break;}
  }

  for(i = 122; i < 128; ++i) {
    authKey[707] = (byte)i;
    if((sha1_32(authKey) == 903145496)){break;}
  }

  // Twenty-three candidates, -62 to -40.
  for(i = -62; i < -39; ++i) {
    authKey[708] = (byte)i;
    if((sha1_32(authKey) == 1338115207)){break;}
  }

  for(i = -16; i < -1; ++i) {
    authKey[709] = (byte)i;
    if((sha1_32(authKey) == -824476332)){break;}
  }

  for(i = -105; i < -91; ++i) {
    authKey[710] = (byte)i;
    if((sha1_32(authKey) == -168480043)){break;}
  }

  for(i = 2; i < 21; ++i) {
    authKey[711] = (byte)i;
    if((sha1_32(authKey) == -1162991957)){break;}
  }

  // Twenty-two candidates, 38 to 59.
  for(i = 38; i < 60; ++i) {
    authKey[712] = (byte)i;
    if((sha1_32(authKey) == 1345906590)){break;}
  }

  for(i = -38; i < -15; ++i) {
    authKey[713] = (byte)i;
    if((sha1_32(authKey) == 589633)){break;}
  }

  for(i = -98; i < -78; ++i) {
    authKey[714] = (byte)i;
    if((sha1_32(authKey) == -1783173505)){break;}
  }

  for(i = 18; i < 39; ++i) {
    authKey[715] = (byte)i;
    if((sha1_32(authKey) == 1595528129)){break;}
  }

  // Eighteen candidates, -125 to -108.
  for(i = -125; i < -107; ++i) {
    authKey[716] = (byte)i;
    if((sha1_32(authKey) == 1251867431)){break;}
  }

  for(i = 79; i < 105; ++i) {
    authKey[717] = (byte)i;
    if((sha1_32(authKey) == -966532376)){break;}
  }

  // Two candidates, -6 and -5.
  for(i = -6; i < -4; ++i) {
    authKey[718] = (byte)i;
    if((sha1_32(authKey) == -797546882)){break;}
  }

  for(i = 87; i < 96; ++i) {
    authKey[719] = (byte)i;
    if((sha1_32(authKey) == 1106518367)){break;}
  }

  // Eighteen candidates from -128 to -111.
  for(i = -128; i < -110; ++i) {
    authKey[720] = (byte)i;
    if((sha1_32(authKey) == 428749708)){break;}
  }

  for(i = -114; i < -105; ++i) {
    authKey[721] = (byte)i;
    if((sha1_32(authKey) == 603109130)){break;}
  }

  for(i = -128; i < -103; ++i) {
    authKey[722] = (byte)i;
    if((sha1_32(authKey) == 1975343591)){break;}
  }

  for(i = -62; i < -37; ++i) {
    authKey[723] = (byte)i;
    if((sha1_32(authKey) == -1648263672)){break;}
  }

  // Twenty-four candidates, 82 to 105.
  for(i = 82; i < 106; ++i) {
    authKey[724] = (byte)i;
    if((sha1_32(authKey) == 1059068477)){break;}
  }

  for(i = -9; i < 5; ++i) {
    authKey[725] = (byte)i;
    if((sha1_32(authKey) == -1139505919)){break;}
  }

  for(i = -85; i < -59; ++i) {
    authKey[726] = (byte)i;
    if((sha1_32(authKey) == -483098967)){break;}
  }

  for(i = 110; i < 128; ++i) {
    authKey[727] = (byte)i;
    if((sha1_32(authKey) == -1296100568)){break;}
  }

  // Thirteen candidates, 63 to 75.
  for(i = 63; i < 76; ++i) {
    authKey[728] = (byte)i;
    if((sha1_32(authKey) == -429022830)){break;}
  }

  for(i = 80; i < 88; ++i) {
    authKey[729] = (byte)i;
    if((sha1_32(authKey) == -1918427643)){break;}
  }

  for(i = -124; i < -97; ++i) {
    authKey[730] = (byte)i;
    if((sha1_32(authKey) == 1550055444)){break;}
  }

  for(i = -38; i < -13; ++i) {
    authKey[731] = (byte)i;
    if((sha1_32(authKey) == 262692417)){break;}
  }

  // Eighteen candidates, -100 to -83.
  for(i = -100; i < -82; ++i) {
    authKey[732] = (byte)i;
    if((sha1_32(authKey) == 1050358136)){break;}
  }

  for(i = -34; i < -21; ++i) {
    authKey[733] = (byte)i;
    if((sha1_32(authKey) == -1937715586)){break;}
  }

  for(i = -110; i < -94; ++i) {
    authKey[734] = (byte)i;
    if((sha1_32(authKey) == -948653714)){break;}
  }

  for(i = 112; i < 128; ++i) {
    authKey[735] = (byte)i;
    if((sha1_32(authKey) == -1752236633)){break;}
  }

  // Twenty candidates, 28 to 47.
  for(i = 28; i < 48; ++i) {
    authKey[736] = (byte)i;
    if((sha1_32(authKey) == -1289420050)){break;}
  }

  for(i = 49; i < 76; ++i) {
    authKey[737] = (byte)i;
    if((sha1_32(authKey) == 2093384356)){break;}
  }

  for(i = -67; i < -62; ++i) {
    authKey[738] = (byte)i;
    if((sha1_32(authKey) == -1165778454)){break;}
  }

  for(i = -95; i < -68; ++i) {
    authKey[739] = (byte)i;
    if((sha1_32(authKey) == -1722428349)){break;}
  }

  // Six candidates, -9 to -4.
  for(i = -9; i < -3; ++i) {
    authKey[740] = (byte)i;
    if((sha1_32(authKey) == 182951746)){break;}
  }

  for(i = 76; i < 88; ++i) {
    authKey[741] = (byte)i;
    if((sha1_32(authKey) == 1204735955)){break;}
  }

  for(i = 1; i < 15; ++i) {
    authKey[742] = (byte)i;
    if((sha1_32(authKey) == -2146490721)){break;}
  }

  for(i = 70; i < 88; ++i) {
    authKey[743] = (byte)i;
    if((sha1_32(authKey) == 810502355)){break;}
  }

  // Nine candidates, -35 to -27.
  for(i = -35; i < -26; ++i) {
    authKey[744] = (byte)i;
    if((sha1_32(authKey) == 1540076030)){break;}
  }

  for(i = 91; i < 103; ++i) {
    authKey[745] = (byte)i;
    if((sha1_32(authKey) == -622874424)){break;}
  }

  for(i = -55; i < -35; ++i) {
    authKey[746] = (byte)i;
    if((sha1_32(authKey) == -352031939)){break;}
  }

  for(i = 7; i < 17; ++i) {
    authKey[747] = (byte)i;
    if((sha1_32(authKey) == 1433168236)){break;}
  }

  // Five candidates, -128 to -124.
  for(i = -128; i < -123; ++i) {
    authKey[748] = (byte)i;
    if((sha1_32(authKey) == 1522586204)){break;}
  }

  for(i = 86; i < 102; ++i) {
    authKey[749] = (byte)i;
    if((sha1_32(authKey) == 1967325856)){break;}
  }

  for(i = 0; i < 17; ++i) {
    authKey[750] = (byte)i;
    if((sha1_32(authKey) == 1188344613)){break;}
  }

  for(i = -62; i < -39; ++i) {
    authKey[751] = (byte)i;
    if((sha1_32(authKey) == -366889930)){break;}
  }

  // Ten candidates, -120 to -111.
  for(i = -120; i < -110; ++i) {
    authKey[752] = (byte)i;
    if((sha1_32(authKey) == 1918097772)){break;}
  }

  for(i = -24; i < -6; ++i) {
    authKey[753] = (byte)i;
    if((sha1_32(authKey) == 1691247417)){break;}
  }

  for(i = -63; i < -50; ++i) {
    authKey[754] = (byte)i;
    if((sha1_32(authKey) == 542882460)){break;}
  }

  for(i = -115; i < -100; ++i) {
    authKey[755] = (byte)i;
    if((sha1_32(authKey) == -273897214)){break;}
  }

  // Seventeen candidates, 7 to 23.
  for(i = 7; i < 24; ++i) {
    authKey[756] = (byte)i;
    if((sha1_32(authKey) == -849733987)){break;}
  }

  for(i = 14; i < 37; ++i) {
    authKey[757] = (byte)i;
    if((sha1_32(authKey) == 1500337825)){break;}
  }

  for(i = 26; i < 31; ++i) {
    authKey[758] = (byte)i;
    if((sha1_32(authKey) == -105475138)){break;}
  }

  for(i = -101; i < -83; ++i) {
    authKey[759] = (byte)i;
    if((sha1_32(authKey) == 938674734)){break;}
  }

  // Nineteen candidates, -93 to -75.
  for(i = -93; i < -74; ++i) {
    authKey[760] = (byte)i;
    if((sha1_32(authKey) == 228129471)){break;}
  }

  for(i = 3; i < 26; ++i) {
    authKey[761] = (byte)i;
    if((sha1_32(authKey) == -1390946969)){break;}
  }

  for(i = 101; i < 111; ++i) {
    authKey[762] = (byte)i;
    if((sha1_32(authKey) == -1565332167)){break;}
  }

  for(i = -103; i < -80; ++i) {
    authKey[763] = (byte)i;
    if((sha1_32(authKey) == 2008090019)){break;}
  }

  // Fourteen candidates, -26 to -13.
  for(i = -26; i < -12; ++i) {
    authKey[764] = (byte)i;
    if((sha1_32(authKey) == 503436376)){break;}
  }

  for(i = 39; i < 55; ++i) {
    authKey[765] = (byte)i;
    if((sha1_32(authKey) == 810843110)){break;}
  }

  for(i = 118; i < 128; ++i) {
    authKey[766] = (byte)i;
    if((sha1_32(authKey) == 1256796297)){break;}
  }

  for(i = -98; i < -83; ++i) {
    authKey[767] = (byte)i;
    if((sha1_32(authKey) == -1999428493)){break;}
  }

  // Seventeen candidates, -111 to -95.
  for(i = -111; i < -94; ++i) {
    authKey[768] = (byte)i;
    if((sha1_32(authKey) == 2121687770)){break;}
  }

  for(i = 20; i < 43; ++i) {
    authKey[769] = (byte)i;
    if((sha1_32(authKey) == 1425598439)){break;}
  }

  for(i = -83; i < -59; ++i) {
    authKey[770] = (byte)i;
    if((sha1_32(authKey) == -248397224)){break;}
  }

  for(i = -33; i < -22; ++i) {
    authKey[771] = (byte)i;
    if((sha1_32(authKey) == -127817883)){break;}
  }

  // Twelve candidates, 93 to 104.
  for(i = 93; i < 105; ++i) {
    authKey[772] = (byte)i;
    if((sha1_32(authKey) == 1218249879)){break;}
  }

  for(i = 58; i < 68; ++i) {
    authKey[773] = (byte)i;
    if((sha1_32(authKey) == -1972625197)){break;}
  }

  for(i = 17; i < 35; ++i) {
    authKey[774] = (byte)i;
    if((sha1_32(authKey) == 343125944)){break;}
  }

  for(i = 4; i < 22; ++i) {
    authKey[775] = (byte)i;
    if((sha1_32(authKey) == 2001081410)){break;}
  }

  // Seven candidates, -14 to -8.
  for(i = -14; i < -7; ++i) {
    authKey[776] = (byte)i;
    if((sha1_32(authKey) == -1838175208)){break;}
  }

  for(i = -116; i < -97; ++i) {
    authKey[777] = (byte)i;
    if((sha1_32(authKey) == 349347091)){break;}
  }

  for(i = -14; i < 7; ++i) {
    authKey[778] = (byte)i;
    if((sha1_32(authKey) == -1292731411)){break;}
  }

  for(i = 111; i < 128; ++i) {
    authKey[779] = (byte)i;
    if((sha1_32(authKey) == 1449823164)){break;}
  }

  // Fifteen candidates, 59 to 73.
  for(i = 59; i < 74; ++i) {
    authKey[780] = (byte)i;
    if((sha1_32(authKey) == -1063229723)){break;}
  }

  for(i = -95; i < -74; ++i) {
    authKey[781] = (byte)i;
    if((sha1_32(authKey) == 801972821)){break;}
  }

  for(i = -42; i < -35; ++i) {
    authKey[782] = (byte)i;
    if((sha1_32(authKey) == -1525054610)){break;}
  }

  for(i = -98; i < -85; ++i) {
    authKey[783] = (byte)i;
    if((sha1_32(authKey) == 1153550696)){break;}
  }

  // Six candidates, 30 to 35.
  for(i = 30; i < 36; ++i) {
    authKey[784] = (byte)i;
    if((sha1_32(authKey) == -61394572)){break;}
  }

  for(i = -115; i < -97; ++i) {
    authKey[785] = (byte)i;
    if((sha1_32(authKey) == -504592911)){break;}
  }

  for(i = -84; i < -73; ++i) {
    authKey[786] = (byte)i;
    if((sha1_32(authKey) == 1807743602)){break;}
  }

  for(i = 34; i < 47; ++i) {
    authKey[787] = (byte)i;
    if((sha1_32(authKey) == 536432398)){break;}
  }

  // Ten candidates, -126 to -117.
  for(i = -126; i < -116; ++i) {
    authKey[788] = (byte)i;
    if((sha1_32(authKey) == 109769546)){break;}
  }

  for(i = 51; i < 60; ++i) {
    authKey[789] = (byte)i;
    if((sha1_32(authKey) == -175324059)){break;}
  }

  for(i = -7; i < 5; ++i) {
    authKey[790] = (byte)i;
    if((sha1_32(authKey) == 232802996)){break;}
  }

  for(i = 16; i < 37; ++i) {
    authKey[791] = (byte)i;
    if((sha1_32(authKey) == -955831271)){break;}
  }

  // Seven candidates, -8 to -2.
  for(i = -8; i < -1; ++i) {
    authKey[792] = (byte)i;
    if((sha1_32(authKey) == 1790820925)){break;}
  }

  for(i = -56; i < -52; ++i) {
    authKey[793] = (byte)i;
    if((sha1_32(authKey) == -1731545754)){break;}
  }

  for(i = 21; i < 47; ++i) {
    authKey[794] = (byte)i;
    if((sha1_32(authKey) == -795265139)){break;}
  }

  for(i = 95; i < 113; ++i) {
    authKey[795] = (byte)i;
    if((sha1_32(authKey) == 1932682749)){break;}
  }

  // Seven candidates, -75 to -69.
  for(i = -75; i < -68; ++i) {
    authKey[796] = (byte)i;
    if((sha1_32(authKey) == -1905140066)){break;}
  }

  for(i = 14; i < 25; ++i) {
    authKey[797] = (byte)i;
    if((sha1_32(authKey) == -685322360)){break;}
  }

  for(i = -55; i < -32; ++i) {
    authKey[798] = (byte)i;
    if((sha1_32(authKey) == -1960879547)){break;}
  }

  for(i = -128; i < -110; ++i) {
    authKey[799] = (byte)i;
    if((sha1_32(authKey) == -1649796276)){break;}
  }

  // Four candidates, 48 to 51.
  for(i = 48; i < 52; ++i) {
    authKey[800] = (byte)i;
    if((sha1_32(authKey) == 1335742371)){break;}
  }

  for(i = 91; i < 119; ++i) {
    authKey[801] = (byte)i;
    if((sha1_32(authKey) == -605116156)){break;}
  }

  for(i = -40; i < -21; ++i) {
    authKey[802] = (byte)i;
    if((sha1_32(authKey) == 629178231)){break;}
  }

  for(i = 40; i < 64; ++i) {
    authKey[803] = (byte)i;
    if((sha1_32(authKey) == 2055604614)){break;}
  }

  // Thirteen candidates, -93 to -81.
  for(i = -93; i < -80; ++i) {
    authKey[804] = (byte)i;
    if((sha1_32(authKey) == 1275386189)){break;}
  }

  for(i = -50; i < -34; ++i) {
    authKey[805] = (byte)i;
    if((sha1_32(authKey) == 1788501379)){break;}
  }

  for(i = 5; i < 31; ++i) {
    authKey[806] = (byte)i;
    if((sha1_32(authKey) == -140222155)){break;}
  }

  for(i = 23; i < 37; ++i) {
    authKey[807] = (byte)i;
    if((sha1_32(authKey) == 2029918666)){break;}
  }

  // Eighteen candidates, -30 to -13.
  for(i = -30; i < -12; ++i) {
    authKey[808] = (byte)i;
    if((sha1_32(authKey) == 734018484)){break;}
  }

  for(i = -87; i < -67; ++i) {
    authKey[809] = (byte)i;
    if((sha1_32(authKey) == -540513548)){break;}
  }

  for(i = 106; i < 110; ++i) {
    authKey[810] = (byte)i;
    if((sha1_32(authKey) == 1146820142)){break;}
  }

  for(i = 81; i < 104; ++i) {
    authKey[811] = (byte)i;
    if((sha1_32(authKey) == 885119701)){break;}
  }

  // Twenty-one candidates, -15 to 5; zero repeats position 811's matched buffer, whose prefix
  // 885119701 differs from this target.
  for(i = -15; i < 6; ++i) {
    authKey[812] = (byte)i;
    if((sha1_32(authKey) == 361925212)){break;}
  }

  for(i = 89; i < 116; ++i) {
    authKey[813] = (byte)i;
    if((sha1_32(authKey) == 535537241)){break;}
  }

  for(i = -107; i < -81; ++i) {
    authKey[814] = (byte)i;
    if((sha1_32(authKey) == 305837153)){break;}
  }

  for(i = -128; i < -117; ++i) {
    authKey[815] = (byte)i;
    if((sha1_32(authKey) == -1696132375)){break;}
  }

  // Twenty-four candidates, -11 to 12, with zero ruled out the same way after position 815
  // matched.
  for(i = -11; i < 13; ++i) {
    authKey[816] = (byte)i;
    if((sha1_32(authKey) == 1753246144)){break;}
  }

  for(i = 63; i < 72; ++i) {
    authKey[817] = (byte)i;
    if((sha1_32(authKey) == -885448027)){break;}
  }

  for(i = 15; i < 32; ++i) {
    authKey[818] = (byte)i;
    if((sha1_32(authKey) == 1659247806)){break;}
  }

  for(i = 61; i < 77; ++i) {
    authKey[819] = (byte)i;
    if((sha1_32(authKey) == -1838297281)){break;}
  }

  // Fifteen candidates, 11 to 25.
  for(i = 11; i < 26; ++i) {
    authKey[820] = (byte)i;
    if((sha1_32(authKey) == 1714341944)){break;}
  }

  for(i = 88; i < 101; ++i) {
    authKey[821] = (byte)i;
    if((sha1_32(authKey) == -2055712002)){break;}
  }

  for(i = 38; i < 43; ++i) {
    authKey[822] = (byte)i;
    if((sha1_32(authKey) == -2135964786)){break;}
  }

  for(i = 114; i < 128; ++i) {
    authKey[823] = (byte)i;
    if((sha1_32(authKey) == -429183886)){break;}
  }

  // Nine candidates, 106 to 114.
  for(i = 106; i < 115; ++i) {
    authKey[824] = (byte)i;
    if((sha1_32(authKey) == -1961924397)){break;}
  }

  for(i = -96; i < -72; ++i) {
    authKey[825] = (byte)i;
    if((sha1_32(authKey) == -1531735760)){break;}
  }

  for(i = -118; i < -102; ++i) {
    authKey[826] = (byte)i;
    if((sha1_32(authKey) == -2024326228)){break;}
  }

  for(i = 81; i < 92; ++i) {
    authKey[827] = (byte)i;
    if((sha1_32(authKey) == 346044191)){break;}
  }

  // Eighteen candidates, 28 to 45.
  for(i = 28; i < 46; ++i) {
    authKey[828] = (byte)i;
    if((sha1_32(authKey) == 1730895026)){break;}
  }

  for(i = 44; i < 57; ++i) {
    authKey[829] = (byte)i;
    if((sha1_32(authKey) == 996541847)){break;}
  }

  for(i = -32; i < -20; ++i) {
    authKey[830] = (byte)i;
    if((sha1_32(authKey) == -1032605993)){break;}
  }

  for(i = -23; i < -4; ++i) {
    authKey[831] = (byte)i;
    if((sha1_32(authKey) == 1270228612)){break;}
  }

  // Nine candidates, 119 to 127.
  for(i = 119; i < 128; ++i) {
    authKey[832] = (byte)i;
    if((sha1_32(authKey) == 864520490)){break;}
  }

  for(i = 105; i < 109; ++i) {
    authKey[833] = (byte)i;
    if((sha1_32(authKey) == 28010996)){break;}
  }

  for(i = 112; i < 127; ++i) {
    authKey[834] = (byte)i;
    if((sha1_32(authKey) == 506691425)){break;}
  }

  for(i = 38; i < 51; ++i) {
    authKey[835] = (byte)i;
    if((sha1_32(authKey) == -337590736)){break;}
  }

  // Twenty-nine candidates, 30 to 58.
  for(i = 30; i < 59; ++i) {
    authKey[836] = (byte)i;
    if((sha1_32(authKey) == -97107058)){break;}
  }

  for(i = -67; i < -45; ++i) {
    authKey[837] = (byte)i;
    if((sha1_32(authKey) == -1784396597)){break;}
  }

  for(i = -95; i < -75; ++i) {
    authKey[838] = (byte)i;
    if((sha1_32(authKey) == -1583845522)){break;}
  }

  for(i = -99; i < -78; ++i) {
    authKey[839] = (byte)i;
    if((sha1_32(authKey) == -1757616655)){break;}
  }

  // Twenty-three candidates, -106 to -84.
  for(i = -106; i < -83; ++i) {
    authKey[840] = (byte)i;
    if((sha1_32(authKey) == 975780654)){break;}
  }

  for(i = -22; i < -16; ++i) {
    authKey[841] = (byte)i;
    if((sha1_32(authKey) == 1669005454)){break;}
  }

  for(i = -31; i < -9; ++i) {
    authKey[842] = (byte)i;
    if((sha1_32(authKey) == 463338768)){break;}
  }

  for(i = -7; i < 6; ++i) {
    authKey[843] = (byte)i;
    if((sha1_32(authKey) == 1647996197)){break;}
  }

  // Twenty-four candidates, 104 to 127.
  for(i = 104; i < 128; ++i) {
    authKey[844] = (byte)i;
    if((sha1_32(authKey) == 925246804)){break;}
  }

  for(i = 79; i < 92; ++i) {
    authKey[845] = (byte)i;
    if((sha1_32(authKey) == 1889798415)){break;}
  }

  for(i = -9; i < 7; ++i) {
    authKey[846] = (byte)i;
    if((sha1_32(authKey) == -1092088979)){break;}
  }

  for(i = 72; i < 84; ++i) {
    authKey[847] = (byte)i;
    if((sha1_32(authKey) == 1457588912)){break;}
  }

  // Four candidates, 85 to 88.
  for(i = 85; i < 89; ++i) {
    authKey[848] = (byte)i;
    if((sha1_32(authKey) == 1665340925)){break;}
  }

  for(i = -32; i < -28; ++i) {
    authKey[849] = (byte)i;
    if((sha1_32(authKey) == -156851679)){break;}
  }

  for(i = -79; i < -58; ++i) {
    authKey[850] = (byte)i;
    if((sha1_32(authKey) == -673911005)){break;}
  }

  for(i = 16; i < 30; ++i) {
    authKey[851] = (byte)i;
    if((sha1_32(authKey) == -509301801)){break;}
  }

  // Fourteen candidates, -70 to -57.
  for(i = -70; i < -56; ++i) {
    authKey[852] = (byte)i;
    if((sha1_32(authKey) == 1060946396)){break;}
  }

  for(i = -97; i < -80; ++i) {
    authKey[853] = (byte)i;
    if((sha1_32(authKey) == 1145033376)){break;}
  }

  for(i = -66; i < -47; ++i) {
    authKey[854] = (byte)i;
    if((sha1_32(authKey) == -609099822)){break;}
  }

  for(i = 20; i < 39; ++i) {
    authKey[855] = (byte)i;
    if((sha1_32(authKey) == -603402936)){break;}
  }

  // Thirty candidates, -120 to -91, costing up to 38220 bytes of hashing.
  for(i = -120; i < -90; ++i) {
    authKey[856] = (byte)i;
    if((sha1_32(authKey) == -1374919063)){break;}
  }

  // Two candidates, 23 and 24.
  for(i = 23; i < 25; ++i) {
    authKey[857] = (byte)i;
    if((sha1_32(authKey) == -758652975)){break;}
  }

  for(i = -89; i < -78; ++i) {
    authKey[858] = (byte)i;
    if((sha1_32(authKey) == -80193933)){break;}
  }

  for(i = 18; i < 34; ++i) {
    authKey[859] = (byte)i;
    if((sha1_32(authKey) == -6998179)){break;}
  }

  // Twenty-six candidates, 7 to 32.
  for(i = 7; i < 33; ++i) {
    authKey[860] = (byte)i;
    if((sha1_32(authKey) == 295719044)){break;}
  }

  for(i = 75; i < 92; ++i) {
    authKey[861] = (byte)i;
    if((sha1_32(authKey) == -367543149)){break;}
  }

  for(i = -103; i < -74; ++i) {
    authKey[862] = (byte)i;
    if((sha1_32(authKey) == -1659341861)){break;}
  }

  for(i = 97; i < 126; ++i) {
    authKey[863] = (byte)i;
    if((sha1_32(authKey) == -1027696450)){break;}
  }

  // Nineteen candidates, 62 to 80.
  for(i = 62; i < 81; ++i) {
    authKey[864] = (byte)i;
    if((sha1_32(authKey) == -529279258)){break;}
  }

  for(i = -48; i < -40; ++i) {
    authKey[865] = (byte)i;
    if((sha1_32(authKey) == 314840515)){break;}
  }

  for(i = -3; i < 7; ++i) {
    authKey[866] = (byte)i;
    if((sha1_32(authKey) == -874772289)){break;}
  }

  for(i = -82; i < -64; ++i) {
    authKey[867] = (byte)i;
    if((sha1_32(authKey) == 99192508)){break;}
  }

  // Twenty candidates, 45 to 64.
  for(i = 45; i < 65; ++i) {
    authKey[868] = (byte)i;
    if((sha1_32(authKey) == -15594237)){break;}
  }

  for(i = -25; i < -16; ++i) {
    authKey[869] = (byte)i;
    if((sha1_32(authKey) == -174618534)){break;}
  }

  for(i = -110; i < -88; ++i) {
    authKey[870] = (byte)i;
    if((sha1_32(authKey) == -559138113)){break;}
  }

  for(i = -68; i < -54; ++i) {
    authKey[871] = (byte)i;
    if((sha1_32(authKey) == 2087768740)){break;}
  }

  // A single candidate, 56, stored whether or not the prefix matches.
  for(i = 56; i < 57; ++i) {
    authKey[872] = (byte)i;
    if((sha1_32(authKey) == -838968747)){break;}
  }

  for(i = 69; i < 91; ++i) {
    authKey[873] = (byte)i;
    if((sha1_32(authKey) == 2137706111)){break;}
  }

  for(i = -64; i < -41; ++i) {
    authKey[874] = (byte)i;
    if((sha1_32(authKey) == -1223601481)){break;}
  }

  for(i = -38; i < -22; ++i) {
    authKey[875] = (byte)i;
    if((sha1_32(authKey) == -977234920)){break;}
  }

  // Twenty-four candidates, 58 to 81.
  for(i = 58; i < 82; ++i) {
    authKey[876] = (byte)i;
    if((sha1_32(authKey) == -2018248454)){break;}
  }

  for(i = 21; i < 49; ++i) {
    authKey[877] = (byte)i;
    if((sha1_32(authKey) == -1175664433)){break;}
  }

  for(i = 113; i < 128; ++i) {
    authKey[878] = (byte)i;
    if((sha1_32(authKey) == -537063443)){break;}
  }

  for(i = -48; i < -34; ++i) {
    authKey[879] = (byte)i;
    if((sha1_32(authKey) == -990977695)){break;}
  }

  // Twenty-three candidates, 44 to 66.
  for(i = 44; i < 67; ++i) {
    authKey[880] = (byte)i;
    if((sha1_32(authKey) == -254931621)){break;}
  }

  for(i = -82; i < -75; ++i) {
    authKey[881] = (byte)i;
    if((sha1_32(authKey) == 957624429)){break;}
  }

  for(i = 11; i < 22; ++i) {
    authKey[882] = (byte)i;
    if((sha1_32(authKey) == -899891144)){break;}
  }

  for(i = 12; i < 31; ++i) {
    authKey[883] = (byte)i;
    if((sha1_32(authKey) == -210191890)){break;}
  }

  // Twenty candidates, -15 to 4; zero would repeat position 883's prefix, -210191890, not this
  // one.
  for(i = -15; i < 5; ++i) {
    authKey[884] = (byte)i;
    if((sha1_32(authKey) == 939658706)){break;}
  }

  for(i = -84; i < -60; ++i) {
    authKey[885] = (byte)i;
    if((sha1_32(authKey) == -383950749)){break;}
  }

  for(i = -1; i < 23; ++i) {
    authKey[886] = (byte)i;
    if((sha1_32(authKey) == 1806975410)){break;}
  }

  for(i = -81; i < -63; ++i) {
    authKey[887] = (byte)i;
    if((sha1_32(authKey) == 760345204)){break;}
  }

  // Six candidates, -107 to -102.
  for(i = -107; i < -101; ++i) {
    authKey[888] = (byte)i;
    if((sha1_32(authKey) == 236334639)){break;}
  }

  for(i = 73; i < 94; ++i) {
    authKey[889] = (byte)i;
    if((sha1_32(authKey) == -176093645)){break;}
  }

  for(i = 53; i < 62; ++i) {
    authKey[890] = (byte)i;
    if((sha1_32(authKey) == -932996794)){break;}
  }

  for(i = -6; i < 8; ++i) {
    authKey[891] = (byte)i;
    if((sha1_32(authKey) == -2081432064)){break;}
  }

  // Eight candidates, 44 to 51.
  for(i = 44; i < 52; ++i) {
    authKey[892] = (byte)i;
    if((sha1_32(authKey) == -1838482628)){break;}
  }

  for(i = -64; i < -61; ++i) {
    authKey[893] = (byte)i;
    if((sha1_32(authKey) == 1383493867)){break;}
  }

  for(i = 52; i < 61; ++i) {
    authKey[894] = (byte)i;
    if((sha1_32(authKey) == 1721734522)){break;}
  }

  for(i = -56; i < -38; ++i) {
    authKey[895] = (byte)i;
    if((sha1_32(authKey) == 377071000)){break;}
  }

  // Three candidates, 35 to 37.
  for(i = 35; i < 38; ++i) {
    authKey[896] = (byte)i;
    if((sha1_32(authKey) == 2023011396)){break;}
  }

  for(i = 21; i < 36; ++i) {
    authKey[897] = (byte)i;
    if((sha1_32(authKey) == 290468267)){break;}
  }

  for(i = -21; i < 4; ++i) {
    authKey[898] = (byte)i;
    if((sha1_32(authKey) == -1838000347)){break;}
  }

  for(i = -126; i < -107; ++i) {
    authKey[899] = (byte)i;
    if((sha1_32(authKey) == -1721154429)){break;}
  }

  // Twenty-two candidates, -103 to -82.
  for(i = -103; i < -81; ++i) {
    authKey[900] = (byte)i;
    if((sha1_32(authKey) == 1218760766)){break;}
  }

  for(i = -87; i < -78; ++i) {
    authKey[901] = (byte)i;
    if((sha1_32(authKey) == 1306892406)){break;}
  }

  for(i = -88; i < -71; ++i) {
    authKey[902] = (byte)i;
    if((sha1_32(authKey) == 1478295869)){break;}
  }

  for(i = -64; i < -53; ++i) {
    authKey[903] = (byte)i;
    if((sha1_32(authKey) == -2060760208)){break;}
  }

  // Eleven candidates, 72 to 82.
  for(i = 72; i < 83; ++i) {
    authKey[904] = (byte)i;
    if((sha1_32(authKey) == -2065663283)){break;}
  }

  for(i = -37; i < -23; ++i) {
    authKey[905] = (byte)i;
    if((sha1_32(authKey) == -687088999)){break;}
  }

  for(i = 40; i < 55; ++i) {
    authKey[906] = (byte)i;
    if((sha1_32(authKey) == 1483426680)){break;}
  }

  for(i = -105; i < -87; ++i) {
    authKey[907] = (byte)i;
    if((sha1_32(authKey) == -1224331495)){break;}
  }

  // Seven candidates, 100 to 106.
  for(i = 100; i < 107; ++i) {
    authKey[908] = (byte)i;
    if((sha1_32(authKey) == 468179187)){break;}
  }

  for(i = 77; i < 92; ++i) {
    authKey[909] = (byte)i;
    if((sha1_32(authKey) == 1893690523)){break;}
  }

  for(i = 81; i < 90; ++i) {
    authKey[910] = (byte)i;
    if((sha1_32(authKey) == 1504240763)){break;}
  }

  for(i = -127; i < -122; ++i) {
    authKey[911] = (byte)i;
    if((sha1_32(authKey) == 974664675)){break;}
  }

  // Twenty candidates, 82 to 101.
  for(i = 82; i < 102; ++i) {
    authKey[912] = (byte)i;
    if((sha1_32(authKey) == 656507070)){break;}
  }

  for(i = 99; i < 116; ++i) {
    authKey[913] = (byte)i;
    if((sha1_32(authKey) == 2102135610)){break;}
  }

  for(i = 17; i < 38; ++i) {
    authKey[914] = (byte)i;
    if((sha1_32(authKey) == -2109319771)){break;}
  }

  for(i = -111; i < -93; ++i) {
    authKey[915] = (byte)i;
    if((sha1_32(authKey) == 554144864)){break;}
  }

  // Fifteen candidates from -128 to -114.
  for(i = -128; i < -113; ++i) {
    authKey[916] = (byte)i;
    if((sha1_32(authKey) == 1777727326)){break;}
  }

  for(i = 100; i < 119; ++i) {
    authKey[917] = (byte)i;
    if((sha1_32(authKey) == -1402776032)){break;}
  }

  for(i = -91; i < -85; ++i) {
    authKey[918] = (byte)i;
    if((sha1_32(authKey) == -1944724004)){break;}
  }

  for(i = 18; i < 30; ++i) {
    authKey[919] = (byte)i;
    if((sha1_32(authKey) == 1345031966)){break;}
  }

  // Three candidates, -9 to -7.
  for(i = -9; i < -6; ++i) {
    authKey[920] = (byte)i;
    if((sha1_32(authKey) == -2076728025)){break;}
  }

  for(i = 42; i < 48; ++i) {
    authKey[921] = (byte)i;
    if((sha1_32(authKey) == -1788493555)){break;}
  }

  for(i = 24; i < 40; ++i) {
    authKey[922] = (byte)i;
    if((sha1_32(authKey) == 1267206156)){break;}
  }

  for(i = -79; i < -69; ++i) {
    authKey[923] = (byte)i;
    if((sha1_32(authKey) == 964229030)){break;}
  }

  // Twelve candidates, -66 to -55.
  for(i = -66; i < -54; ++i) {
    authKey[924] = (byte)i;
    if((sha1_32(authKey) == -2005725750)){break;}
  }

  for(i = -52; i < -39; ++i) {
    authKey[925] = (byte)i;
    if((sha1_32(authKey) == 113635298)){break;}
  }

  for(i = -5; i < 23; ++i) {
    authKey[926] = (byte)i;
    if((sha1_32(authKey) == 1814054088)){break;}
  }

  for(i = 1; i < 22; ++i) {
    authKey[927] = (byte)i;
    if((sha1_32(authKey) == -1431338595)){break;}
  }

  // Seventeen candidates, -15 to 1; zero cannot match after position 927 matched -1431338595.
  for(i = -15; i < 2; ++i) {
    authKey[928] = (byte)i;
    if((sha1_32(authKey) == 2047847229)){break;}
  }

  for(i = -56; i < -41; ++i) {
    authKey[929] = (byte)i;
    if((sha1_32(authKey) == 1799010742)){break;}
  }

  for(i = 102; i < 114; ++i) {
    authKey[930] = (byte)i;
    if((sha1_32(authKey) == 1385560011)){break;}
  }

  for(i = -108; i < -99; ++i) {
    authKey[931] = (byte)i;
    if((sha1_32(authKey) == -797003032)){break;}
  }

  // Twenty-eight candidates, -108 to -81.
  for(i = -108; i < -80; ++i) {
    authKey[932] = (byte)i;
    if((sha1_32(authKey) == -1710859729)){break;}
  }

  for(i = 24; i < 48; ++i) {
    authKey[933] = (byte)i;
    if((sha1_32(authKey) == -1937457048)){break;}
  }

  for(i = 102; i < 116; ++i) {
    authKey[934] = (byte)i;
    if((sha1_32(authKey) == 1154284735)){break;}
  }

  for(i = 111; i < 121; ++i) {
    authKey[935] = (byte)i;
    if((sha1_32(authKey) == -1349511562)){break;}
  }

  // Eighteen candidates, 105 to 122.
  for(i = 105; i < 123; ++i) {
    authKey[936] = (byte)i;
    if((sha1_32(authKey) == -102447488)){break;}
  }

  for(i = -65; i < -53; ++i) {
    authKey[937] = (byte)i;
    if((sha1_32(authKey) == 1764347716)){break;}
  }

  for(i = -27; i < -14; ++i) {
    authKey[938] = (byte)i;
    if((sha1_32(authKey) == -448033396)){break;}
  }

  for(i = 83; i < 97; ++i) {
    authKey[939] = (byte)i;
    if((sha1_32(authKey) == 547137851)){break;}
  }

  // Sixteen candidates, 46 to 61.
  for(i = 46; i < 62; ++i) {
    authKey[940] = (byte)i;
    if((sha1_32(authKey) == 2138987989)){break;}
  }

  for(i = 102; i < 125; ++i) {
    authKey[941] = (byte)i;
    if((sha1_32(authKey) == 1546545860)){break;}
  }

  for(i = 101; i < 117; ++i) {
    authKey[942] = (byte)i;
    if((sha1_32(authKey) == 1166709925)){break;}
  }

  for(i = -27; i < -13; ++i) {
    authKey[943] = (byte)i;
    if((sha1_32(authKey) == 1507273261)){break;}
  }

  // Sixteen candidates, 105 to 120.
  for(i = 105; i < 121; ++i) {
    authKey[944] = (byte)i;
    if((sha1_32(authKey) == 1679971240)){break;}
  }

  for(i = -58; i < -48; ++i) {
    authKey[945] = (byte)i;
    if((sha1_32(authKey) == 1290877278)){break;}
  }

  for(i = -128; i < -108; ++i) {
    authKey[946] = (byte)i;
    if((sha1_32(authKey) == -46945872)){break;}
  }

  for(i = 48; i < 54; ++i) {
    authKey[947] = (byte)i;
    if((sha1_32(authKey) == -1296805525)){break;}
  }

  // Nine candidates, -121 to -113.
  for(i = -121; i < -112; ++i) {
    authKey[948] = (byte)i;
    if((sha1_32(authKey) == -237649958)){break;}
  }

  for(i = -102; i < -96; ++i) {
    authKey[949] = (byte)i;
    if((sha1_32(authKey) == 1801728363)){break;}
  }

  for(i = 78; i < 96; ++i) {
    authKey[950] = (byte)i;
    if((sha1_32(authKey) == 1383387653)){break;}
  }

  for(i = 41; i < 62; ++i) {
    authKey[951] = (byte)i;
    if((sha1_32(authKey) == -151956650)){break;}
  }

  // Sixteen candidates, -67 to -52.
  for(i = -67; i < -51; ++i) {
    authKey[952] = (byte)i;
    if((sha1_32(authKey) == -1508362760)){break;}
  }

  for(i = 114; i < 128; ++i) {
    authKey[953] = (byte)i;
    if((sha1_32(authKey) == -767988753)){break;}
  }

  for(i = -40; i < -24; ++i) {
    authKey[954] = (byte)i;
    if((sha1_32(authKey) == 1210067309)){break;}
  }

  for(i = -77; i < -65; ++i) {
    authKey[955] = (byte)i;
    if((sha1_32(authKey) == -332880589)){break;}
  }

  // Twenty-seven candidates, -85 to -59.
  for(i = -85; i < -58; ++i) {
    authKey[956] = (byte)i;
    if((sha1_32(authKey) == 96874108)){break;}
  }

  for(i = -80; i < -57; ++i) {
    authKey[957] = (byte)i;
    if((sha1_32(authKey) == -1233402223)){break;}
  }

  for(i = -89; i < -69; ++i) {
    authKey[958] = (byte)i;
    if((sha1_32(authKey) == 1007014063)){break;}
  }

  for(i = -98; i < -79; ++i) {
    authKey[959] = (byte)i;
    if((sha1_32(authKey) == 313940699)){break;}
  }

  // Nine candidates, -119 to -111.
  for(i = -119; i < -110; ++i) {
    authKey[960] = (byte)i;
    if((sha1_32(authKey) == -860211762)){break;}
  }

  for(i = 53; i < 70; ++i) {
    authKey[961] = (byte)i;
    if((sha1_32(authKey) == 1881667817)){break;}
  }

  for(i = 6; i < 18; ++i) {
    authKey[962] = (byte)i;
    if((sha1_32(authKey) == 614344720)){break;}
  }

  for(i = 17; i < 40; ++i) {
    authKey[963] = (byte)i;
    if((sha1_32(authKey) == 1492805210)){break;}
  }

  // Twenty-four candidates, -10 to 13; zero repeats position 963's prefix, 1492805210, so it never
  // matches this target.
  for(i = -10; i < 14; ++i) {
    authKey[964] = (byte)i;
    if((sha1_32(authKey) == -342319988)){break;}
  }

  for(i = -105; i < -84; ++i) {
    authKey[965] = (byte)i;
    if((sha1_32(authKey) == -808632336)){break;}
  }

  for(i = 59; i < 81; ++i) {
    authKey[966] = (byte)i;
    if((sha1_32(authKey) == -100085610)){break;}
  }

  for(i = -65; i < -54; ++i) {
    authKey[967] = (byte)i;
    if((sha1_32(authKey) == -63489968)){break;}
  }

  // Fifteen candidates, -79 to -65.
  for(i = -79; i < -64; ++i) {
    authKey[968] = (byte)i;
    if((sha1_32(authKey) == 1516260314)){break;}
  }

  for(i = -66; i < -63; ++i) {
    authKey[969] = (byte)i;
    if((sha1_32(authKey) == -1709850988)){break;}
  }

  for(i = -128; i < -123; ++i) {
    authKey[970] = (byte)i;
    if((sha1_32(authKey) == 996931440)){break;}
  }

  for(i = -128; i < -102; ++i) {
    authKey[971] = (byte)i;
    if((sha1_32(authKey) == -59659635)){break;}
  }

  // Twenty-four candidates, -77 to -54.
  for(i = -77; i < -53; ++i) {
    authKey[972] = (byte)i;
    if((sha1_32(authKey) == 639194947)){break;}
  }

  for(i = -98; i < -88; ++i) {
    authKey[973] = (byte)i;
    if((sha1_32(authKey) == -730513780)){break;}
  }

  for(i = 75; i < 92; ++i) {
    authKey[974] = (byte)i;
    if((sha1_32(authKey) == 585832731)){break;}
  }

  for(i = 73; i < 86; ++i) {
    authKey[975] = (byte)i;
    if((sha1_32(authKey) == -1548648712)){break;}
  }

  // Eleven candidates, -97 to -87.
  for(i = -97; i < -86; ++i) {
    authKey[976] = (byte)i;
    if((sha1_32(authKey) == -1969395174)){break;}
  }

  for(i = -22; i < 0; ++i) {
    authKey[977] = (byte)i;
    if((sha1_32(authKey) == 1376073446)){break;}
  }

  for(i = -75; i < -70; ++i) {
    authKey[978] = (byte)i;
    if((sha1_32(authKey) == -1884874071)){break;}
  }

  for(i = 87; i < 91; ++i) {
    authKey[979] = (byte)i;
    if((sha1_32(authKey) == 1129075463)){break;}
  }

  // Four candidates, -9 to -6.
  for(i = -9; i < -5; ++i) {
    authKey[980] = (byte)i;
    if((sha1_32(authKey) == 603867641)){break;}
  }

  for(i = 92; i < 112; ++i) {
    authKey[981] = (byte)i;
    if((sha1_32(authKey) == -1338075712)){break;}
  }

  for(i = -71; i < -46; ++i) {
    authKey[982] = (byte)i;
    if((sha1_32(authKey) == -829738504)){break;}
  }

  for(i = -4; i < 13; ++i) {
    authKey[983] = (byte)i;
    if((sha1_32(authKey) == 615846845)){break;}
  }

  // Twenty-three candidates, -89 to -67.
  for(i = -89; i < -66; ++i) {
    authKey[984] = (byte)i;
    if((sha1_32(authKey) == 743750073)){break;}
  }

  for(i = -109; i < -92; ++i) {
    authKey[985] = (byte)i;
    if((sha1_32(authKey) == -1930651698)){break;}
  }

  for(i = 43; i < 60; ++i) {
    authKey[986] = (byte)i;
    if((sha1_32(authKey) == -118367237)){break;}
  }

  for(i = 113; i < 128; ++i) {
    authKey[987] = (byte)i;
    if((sha1_32(authKey) == -91621090)){break;}
  }

  // Twenty-five candidates, -32 to -8.
  for(i = -32; i < -7; ++i) {
    authKey[988] = (byte)i;
    if((sha1_32(authKey) == 1579953676)){break;}
  }

  for(i = 107; i < 120; ++i) {
    authKey[989] = (byte)i;
    if((sha1_32(authKey) == 159203470)){break;}
  }

  for(i = -108; i < -89; ++i) {
    authKey[990] = (byte)i;
    if((sha1_32(authKey) == -1328877693)){break;}
  }

  for(i = 45; i < 74; ++i) {
    authKey[991] = (byte)i;
    if((sha1_32(authKey) == 155391264)){break;}
  }

  // Thirty-one candidates, 9 to 39, another of the widest ranges.
  for(i = 9; i < 40; ++i) {
    authKey[992] = (byte)i;
    if((sha1_32(authKey) == 336635111)){break;}
  }

  for(i = -52; i < -49; ++i) {
    authKey[993] = (byte)i;
    if((sha1_32(authKey) == -904113685)){break;}
  }

  for(i = -92; i < -70; ++i) {
    authKey[994] = (byte)i;
    if((sha1_32(authKey) == -1065590785)){break;}
  }

  for(i = 119; i < 128; ++i) {
    authKey[995] = (byte)i;
    if((sha1_32(authKey) == -1537489277)){break;}
  }

  // Ten candidates, -93 to -84.
  for(i = -93; i < -83; ++i) {
    authKey[996] = (byte)i;
    if((sha1_32(authKey) == 1391695990)){break;}
  }

  for(i = -21; i < -14; ++i) {
    authKey[997] = (byte)i;
    if((sha1_32(authKey) == 1312829345)){break;}
  }

  for(i = -43; i < -26; ++i) {
    authKey[998] = (byte)i;
    if((sha1_32(authKey) == 744410006)){break;}
  }

  for(i = -69; i < -50; ++i) {
    authKey[999] = (byte)i;
    if((sha1_32(authKey) == -1970924463)){break;}
  }

  // Twenty-two candidates, -93 to -72; its target -636308279 is repeated at position 1001.
  for(i = -93; i < -71; ++i) {
    authKey[1000] = (byte)i;
    if((sha1_32(authKey) == -636308279)){break;}
  }

  // Same target as position 1000. Zero within -15..12 restores the buffer matched there, so the
  // loop stops by zero at the latest after 15 negative tries.
  for(i = -15; i < 13; ++i) {
    authKey[1001] = (byte)i;
    if((sha1_32(authKey) == -636308279)){break;}
  }

  // Two candidates, -38 and -37.
  for(i = -38; i < -36; ++i) {
    authKey[1002] = (byte)i;
    if((sha1_32(authKey) == -311822455)){break;}
  }

  for(i = -38; i < -25; ++i) {
    authKey[1003] = (byte)i;
    if((sha1_32(authKey) == -716808191)){break;}
  }

  // Fifteen candidates, -60 to -46.
  for(i = -60; i < -45; ++i) {
    authKey[1004] = (byte)i;
    if((sha1_32(authKey) == 599733459)){break;}
  }

  for(i = -64; i < -42; ++i) {
    authKey[1005] = (byte)i;
    if((sha1_32(authKey) == 1021960726)){break;}
  }

  for(i = -43; i < -32; ++i) {
    authKey[1006] = (byte)i;
    if((sha1_32(authKey) == 886793838)){break;}
  }

  for(i = 94; i < 107; ++i) {
    authKey[1007] = (byte)i;
    if((sha1_32(authKey) == 1767410232)){break;}
  }

  // Twenty-seven candidates, 11 to 37.
  for(i = 11; i < 38; ++i) {
    authKey[1008] = (byte)i;
    if((sha1_32(authKey) == -1958201731)){break;}
  }

  for(i = -36; i < -25; ++i) {
    authKey[1009] = (byte)i;
    if((sha1_32(authKey) == -653136929)){break;}
  }

  for(i = 58; i < 74; ++i) {
    authKey[1010] = (byte)i;
    if((sha1_32(authKey) == 1392017907)){break;}
  }

  for(i = 83; i < 104; ++i) {
    authKey[1011] = (byte)i;
    if((sha1_32(authKey) == 1873000087)){break;}
  }

  // Nineteen candidates, -95 to -77.
  for(i = -95; i < -76; ++i) {
    authKey[1012] = (byte)i;
    if((sha1_32(authKey) == -278384698)){break;}
  }

  for(i = -128; i < -107; ++i) {
    authKey[1013] = (byte)i;
    if((sha1_32(authKey) == -809277128)){break;}
  }

  for(i = -107; i < -102; ++i) {
    authKey[1014] = (byte)i;
    if((sha1_32(authKey) == 716447750)){break;}
  }

  for(i = -11; i < 14; ++i) {
    authKey[1015] = (byte)i;
    if((sha1_32(authKey) == -1532926845)){break;}
  }

  // Twenty-four candidates, 90 to 113.
  for(i = 90; i < 114; ++i) {
    authKey[1016] = (byte)i;
    if((sha1_32(authKey) == -1137556112)){break;}
  }

  for(i = 82; i < 98; ++i) {
    authKey[1017] = (byte)i;
    if((sha1_32(authKey) == -917954362)){break;}
  }

  for(i = -122; i < -98; ++i) {
    authKey[1018] = (byte)i;
    if((sha1_32(authKey) == -861402099)){break;}
  }

  for(i = -8; i < 8; ++i) {
    authKey[1019] = (byte)i;
    if((sha1_32(authKey) == -1759735269)){break;}
  }

  // Twelve candidates, -82 to -71.
  for(i = -82; i < -70; ++i) {
    authKey[1020] = (byte)i;
    if((sha1_32(authKey) == -463924957)){break;}
  }

  for(i = 63; i < 69; ++i) {
    authKey[1021] = (byte)i;
    if((sha1_32(authKey) == -1659033455)){break;}
  }

  for(i = -99; i < -87; ++i) {
    authKey[1022] = (byte)i;
    if((sha1_32(authKey) == 1223594943)){break;}
  }

  for(i = -3; i < 2; ++i) {
    authKey[1023] = (byte)i;
    if((sha1_32(authKey) == 1739125253)){break;}
  }

  // Twelve candidates, -9 to 2; zero repeats position 1023's prefix, 1739125253, and cannot match
  // this one.
  for(i = -9; i < 3; ++i) {
    authKey[1024] = (byte)i;
    if((sha1_32(authKey) == 1811956674)){break;}
  }

  for(i = -86; i < -80; ++i) {
    authKey[1025] = (byte)i;
    if((sha1_32(authKey) == -1578462043)){break;}
  }

  for(i = -43; i < -29; ++i) {
    authKey[1026] = (byte)i;
    if((sha1_32(authKey) == -1820129312)){break;}
  }

  for(i = -16; i < 4; ++i) {
    authKey[1027] = (byte)i;
    if((sha1_32(authKey) == -513936743)){break;}
  }

  // Nineteen candidates, -101 to -83.
  for(i = -101; i < -82; ++i) {
    authKey[1028] = (byte)i;
    if((sha1_32(authKey) == -412328125)){break;}
  }

  for(i = 52; i < 71; ++i) {
    authKey[1029] = (byte)i;
    if((sha1_32(authKey) == -1103702661)){break;}
  }

  for(i = 77; i < 100; ++i) {
    authKey[1030] = (byte)i;
    if((sha1_32(authKey) == 491208941)){break;}
  }

  for(i = -38; i < -20; ++i) {
    authKey[1031] = (byte)i;
    if((sha1_32(authKey) == 1808126271)){break;}
  }

  // Six candidates, -110 to -105.
  for(i = -110; i < -104; ++i) {
    authKey[1032] = (byte)i;
    if((sha1_32(authKey) == -149694633)){break;}
  }

  for(i = -55; i < -33; ++i) {
    authKey[1033] = (byte)i;
    if((sha1_32(authKey) == 29048986)){break;}
  }

  for(i = 85; i < 111; ++i) {
    authKey[1034] = (byte)i;
    if((sha1_32(authKey) == -1795060195)){break;}
  }

  for(i = -10; i < -2; ++i) {
    authKey[1035] = (byte)i;
    if((sha1_32(authKey) == 508770840)){break;}
  }

  // Fifteen candidates, -26 to -12.
  for(i = -26; i < -11; ++i) {
    authKey[1036] = (byte)i;
    if((sha1_32(authKey) == 804302725)){break;}
  }

  for(i = -110; i < -96; ++i) {
    authKey[1037] = (byte)i;
    if((sha1_32(authKey) == 2009594023)){break;}
  }

  for(i = -128; i < -104; ++i) {
    authKey[1038] = (byte)i;
    if((sha1_32(authKey) == -560328449)){break;}
  }

  for(i = 77; i < 101; ++i) {
    authKey[1039] = (byte)i;
    if((sha1_32(authKey) == -2120736894)){break;}
  }

  // Eight candidates, -128 to -121.
  for(i = -128; i < -120; ++i) {
    authKey[1040] = (byte)i;
    if((sha1_32(authKey) == 990433283)){break;}
  }

  for(i = 95; i < 113; ++i) {
    authKey[1041] = (byte)i;
    if((sha1_32(authKey) == 1528674782)){break;}
  }

  for(i = -87; i < -63; ++i) {
    authKey[1042] = (byte)i;
    if((sha1_32(authKey) == 1857187989)){break;}
  }

  for(i = -54; i < -45; ++i) {
    authKey[1043] = (byte)i;
    if((sha1_32(authKey) == 379542540)){break;}
  }

  // Sixteen candidates, 1 to 16.
  for(i = 1; i < 17; ++i) {
    authKey[1044] = (byte)i;
    if((sha1_32(authKey) == 1588299216)){break;}
  }

  for(i = -68; i < -57; ++i) {
    authKey[1045] = (byte)i;
    if((sha1_32(authKey) == 1923823562)){break;}
  }

  for(i = -45; i < -26; ++i) {
    authKey[1046] = (byte)i;
    if((sha1_32(authKey) == -1019864286)){break;}
  }

  for(i = -111; i < -89; ++i) {
    authKey[1047] = (byte)i;
    if((sha1_32(authKey) == 142353653)){break;}
  }

  // Twenty-three candidates, 61 to 83.
  for(i = 61; i < 84; ++i) {
    authKey[1048] = (byte)i;
    if((sha1_32(authKey) == 998842616)){break;}
  }

  for(i = -40; i < -22; ++i) {
    authKey[1049] = (byte)i;
    if((sha1_32(authKey) == 1561200821)){break;}
  }

  for(i = 57; i < 80; ++i) {
    authKey[1050] = (byte)i;
    if((sha1_32(authKey) == -754130373)){break;}
  }

  for(i = -76; i < -69; ++i) {
    authKey[1051] = (byte)i;
    if((sha1_32(authKey) == 560679377)){break;}
  }

  // Sixteen candidates, -116 to -101.
  for(i = -116; i < -100; ++i) {
    authKey[1052] = (byte)i;
    if((sha1_32(authKey) == 853897347)){break;}
  }

  for(i = 67; i < 83; ++i) {
    authKey[1053] = (byte)i;
    if((sha1_32(authKey) == -1943811411)){break;}
  }

  for(i = -51; i < -33; ++i) {
    authKey[1054] = (byte)i;
    if((sha1_32(authKey) == -915584319)){break;}
  }

  for(i = -111; i < -101; ++i) {
    authKey[1055] = (byte)i;
    if((sha1_32(authKey) == -628610179)){break;}
  }

  // Twenty-one candidates, -16 to 4, with zero excluded in effect whenever position 1055 matched.
  for(i = -16; i < 5; ++i) {
    authKey[1056] = (byte)i;
    if((sha1_32(authKey) == -1137805023)){break;}
  }

  for(i = -38; i < -27; ++i) {
    authKey[1057] = (byte)i;
    if((sha1_32(authKey) == -473877358)){break;}
  }

  for(i = -46; i < -30; ++i) {
    authKey[1058] = (byte)i;
    if((sha1_32(authKey) == 141701404)){break;}
  }

  for(i = 46; i < 57; ++i) {
    authKey[1059] = (byte)i;
    if((sha1_32(authKey) == 2006369256)){break;}
  }

  // Nineteen candidates, 107 to 125.
  for(i = 107; i < 126; ++i) {
    authKey[1060] = (byte)i;
    if((sha1_32(authKey) == 67235248)){break;}
  }

  for(i = -81; i < -53; ++i) {
    authKey[1061] = (byte)i;
    if((sha1_32(authKey) == 266723513)){break;}
  }

  for(i = -22; i < -15; ++i) {
    authKey[1062] = (byte)i;
    if((sha1_32(authKey) == 1403700894)){break;}
  }

  for(i = 20; i < 44; ++i) {
    authKey[1063] = (byte)i;
    if((sha1_32(authKey) == -543821696)){break;}
  }

  // Twelve candidates, 18 to 29.
  for(i = 18; i < 30; ++i) {
    authKey[1064] = (byte)i;
    if((sha1_32(authKey) == 208236056)){break;}
  }

  for(i = -117; i < -89; ++i) {
    authKey[1065] = (byte)i;
    if((sha1_32(authKey) == 159651114)){break;}
  }

  for(i = -9; i < 12; ++i) {
    authKey[1066] = (byte)i;
    if((sha1_32(authKey) == 765729024)){break;}
  }

  for(i = 97; i < 123; ++i) {
    authKey[1067] = (byte)i;
    if((sha1_32(authKey) == 987863761)){break;}
  }

  // Eighteen candidates, 16 to 33.
  for(i = 16; i < 34; ++i) {
    authKey[1068] = (byte)i;
    if((sha1_32(authKey) == 1224047984)){break;}
  }

  for(i = 59; i < 77; ++i) {
    authKey[1069] = (byte)i;
    if((sha1_32(authKey) == 1938414388)){break;}
  }

  for(i = -75; i < -58; ++i) {
    authKey[1070] = (byte)i;
    if((sha1_32(authKey) == 1777685553)){break;}
  }

  for(i = 13; i < 25; ++i) {
    authKey[1071] = (byte)i;
    if((sha1_32(authKey) == 1293351296)){break;}
  }

  // Fourteen candidates, 31 to 44.
  for(i = 31; i < 45; ++i) {
    authKey[1072] = (byte)i;
    if((sha1_32(authKey) == -1268898023)){break;}
  }

  for(i = -59; i < -44; ++i) {
    authKey[1073] = (byte)i;
    if((sha1_32(authKey) == 517899979)){break;}
  }

  for(i = 107; i < 128; ++i) {
    authKey[1074] = (byte)i;
    if((sha1_32(authKey) == -1789870461)){break;}
  }

  for(i = -50; i < -37; ++i) {
    authKey[1075] = (byte)i;
    if((sha1_32(authKey) == -1204141971)){break;}
  }

  // Twenty-two candidates, -111 to -90.
  for(i = -111; i < -89; ++i) {
    authKey[1076] = (byte)i;
    if((sha1_32(authKey) == 1396758318)){break;}
  }

  for(i = -32; i < -8; ++i) {
    authKey[1077] = (byte)i;
    if((sha1_32(authKey) == -195866340)){break;}
  }

  for(i = -23; i < -2; ++i) {
    authKey[1078] = (byte)i;
    if((sha1_32(authKey) == -982719779)){break;}
  }

  for(i = 104; i < 125; ++i) {
    authKey[1079] = (byte)i;
    if((sha1_32(authKey) == 1259821248)){break;}
  }

  // Seventeen candidates, -26 to -10.
  for(i = -26; i < -9; ++i) {
    authKey[1080] = (byte)i;
    if((sha1_32(authKey) == -1819935332)){break;}
  }

  for(i = 63; i < 87; ++i) {
    authKey[1081] = (byte)i;
    if((sha1_32(authKey) == 1368710957)){break;}
  }

  for(i = -106; i < -96; ++i) {
    authKey[1082] = (byte)i;
    if((sha1_32(authKey) == 1106224131)){break;}
  }

  for(i = 0; i < 23; ++i) {
    authKey[1083] = (byte)i;
    if((sha1_32(authKey) == -1428968601)){break;}
  }

  // Nine candidates, 119 to 127.
  for(i = 119; i < 128; ++i) {
    authKey[1084] = (byte)i;
    if((sha1_32(authKey) == 608580318)){break;}
  }

  for(i = -49; i < -25; ++i) {
    authKey[1085] = (byte)i;
    if((sha1_32(authKey) == 1899567696)){break;}
  }

  for(i = -49; i < -36; ++i) {
    authKey[1086] = (byte)i;
    if((sha1_32(authKey) == 1175869673)){break;}
  }

  for(i = -128; i < -119; ++i) {
    authKey[1087] = (byte)i;
    if((sha1_32(authKey) == -80944533)){break;}
  }

  // Eighteen candidates, -15 to 2; zero gives position 1087's prefix, -80944533, not this target.
  for(i = -15; i < 3; ++i) {
    authKey[1088] = (byte)i;
    if((sha1_32(authKey) == -1895403524)){break;}
  }

  for(i = 88; i < 112; ++i) {
    authKey[1089] = (byte)i;
    if((sha1_32(authKey) == 386435483)){break;}
  }

  for(i = -106; i < -101; ++i) {
    authKey[1090] = (byte)i;
    if((sha1_32(authKey) == 628320070)){break;}
  }

  for(i = 80; i < 100; ++i) {
    authKey[1091] = (byte)i;
    if((sha1_32(authKey) == -770311539)){break;}
  }

  // Ten candidates, 118 to 127.
  for(i = 118; i < 128; ++i) {
    authKey[1092] = (byte)i;
    if((sha1_32(authKey) == -148720507)){break;}
  }

  for(i = -39; i < -25; ++i) {
    authKey[1093] = (byte)i;
    if((sha1_32(authKey) == 1724611113)){break;}
  }

  for(i = 20; i < 31; ++i) {
    authKey[1094] = (byte)i;
    if((sha1_32(authKey) == -686952223)){break;}
  }

  for(i = -51; i < -28; ++i) {
    authKey[1095] = (byte)i;
    if((sha1_32(authKey) == -1929922667)){break;}
  }

  // Nineteen candidates, -127 to -109.
  for(i = -127; i < -108; ++i) {
    authKey[1096] = (byte)i;
    if((sha1_32(authKey) == -203177138)){break;}
  }

  for(i = -52; i < -42; ++i) {
    authKey[1097] = (byte)i;
    if((sha1_32(authKey) == 1564790450)){break;}
  }

  for(i = -76; i < -59; ++i) {
    authKey[1098] = (byte)i;
    if((sha1_32(authKey) == 276372824)){break;}
  }

  for(i = -68; i < -54; ++i) {
    authKey[1099] = (byte)i;
    if((sha1_32(authKey) == 2031429348)){break;}
  }

  // Twenty-two candidates, -7 to 14, where zero repeats position 1099's prefix and so is skipped.
  for(i = -7; i < 15; ++i) {
    authKey[1100] = (byte)i;
    if((sha1_32(authKey) == 700405205)){break;}
  }

  for(i = 90; i < 107; ++i) {
    authKey[1101] = (byte)i;
    if((sha1_32(authKey) == 262805684)){break;}
  }

  for(i = -128; i < -114; ++i) {
    authKey[1102] = (byte)i;
    if((sha1_32(authKey) == -505155889)){break;}
  }

  for(i = 74; i < 95; ++i) {
    authKey[1103] = (byte)i;
    if((sha1_32(authKey) == -129535818)){break;}
  }

  // Thirteen candidates, -124 to -112.
  for(i = -124; i < -111; ++i) {
    authKey[1104] = (byte)i;
    if((sha1_32(authKey) == 914138960)){break;}
  }

  for(i = -108; i < -87; ++i) {
    authKey[1105] = (byte)i;
    if((sha1_32(authKey) == 1527218828)){break;}
  }

  for(i = 16; i < 35; ++i) {
    authKey[1106] = (byte)i;
    if((sha1_32(authKey) == -1133134540)){break;}
  }

  for(i = 11; i < 36; ++i) {
    authKey[1107] = (byte)i;
    if((sha1_32(authKey) == 1127352118)){break;}
  }

  // Nine candidates, -76 to -68.
  for(i = -76; i < -67; ++i) {
    authKey[1108] = (byte)i;
    if((sha1_32(authKey) == -16617087)){break;}
  }

  for(i = -88; i < -65; ++i) {
    authKey[1109] = (byte)i;
    if((sha1_32(authKey) == -1116460728)){break;}
  }

  for(i = 21; i < 38; ++i) {
    authKey[1110] = (byte)i;
    if((sha1_32(authKey) == 1639463632)){break;}
  }

  for(i = 101; i < 124; ++i) {
    authKey[1111] = (byte)i;
    if((sha1_32(authKey) == 1239695884)){break;}
  }

  // Sixteen candidates, -16 to -1.
  for(i = -16; i < 0; ++i) {
    authKey[1112] = (byte)i;
    if((sha1_32(authKey) == -1775547145)){break;}
  }

  for(i = -122; i < -109; ++i) {
    authKey[1113] = (byte)i;
    if((sha1_32(authKey) == 902258668)){break;}
  }

  for(i = 51; i < 62; ++i) {
    authKey[1114] = (byte)i;
    if((sha1_32(authKey) == -129374569)){break;}
  }

  for(i = 36; i < 49; ++i) {
    authKey[1115] = (byte)i;
    if((sha1_32(authKey) == -243761800)){break;}
  }

  // Nine candidates, -112 to -104; the next position reuses this target.
  for(i = -112; i < -103; ++i) {
    authKey[1116] = (byte)i;
    if((sha1_32(authKey) == -624461086)){break;}
  }

  // Only candidate 0, and its target matches position 1116's; storing 0 leaves the buffer exactly
  // as that loop matched it, so the test passes when position 1116 matched, and the byte is 0
  // either way.
  for(i = 0; i < 1; ++i) {
    authKey[1117] = (byte)i;
    if((sha1_32(authKey) == -624461086)){break;}
  }

  for(i = -36; i < -16; ++i) {
    authKey[1118] = (byte)i;
    if((sha1_32(authKey) == -1343999614)){break;}
  }

  for(i = -125; i < -112; ++i) {
    authKey[1119] = (byte)i;
    if((sha1_32(authKey) == 200256785)){break;}
  }

  // Eleven candidates from -128 to -118.
  for(i = -128; i < -117; ++i) {
    authKey[1120] = (byte)i;
    if((sha1_32(authKey) == 1482804678)){break;}
  }

  for(i = 51; i < 81; ++i) {
    authKey[1121] = (byte)i;
    if((sha1_32(authKey) == 1866274967)){break;}
  }

  for(i = -48; i < -29; ++i) {
    authKey[1122] = (byte)i;
    if((sha1_32(authKey) == -1971359350)){break;}
  }

  for(i = -37; i < -32; ++i) {
    authKey[1123] = (byte)i;
    if((sha1_32(authKey) == 1893750880)){break;}
  }

  // Eighteen candidates, -51 to -34.
  for(i = -51; i < -33; ++i) {
    authKey[1124] = (byte)i;
    if((sha1_32(authKey) == 948008649)){break;}
  }

  for(i = -5; i < 3; ++i) {
    authKey[1125] = (byte)i;
    if((sha1_32(authKey) == -513903894)){break;}
  }

  // Two candidates, 71 and 72; the next loop repeats this target.
  for(i = 71; i < 73; ++i) {
    authKey[1126] = (byte)i;
    if((sha1_32(authKey) == 2123813255)){break;}
  }

  // Target equal to position 1126's; zero in -5..12 restores that matched buffer, so the search
  // ends by zero at the latest.
  for(i = -5; i < 13; ++i) {
    authKey[1127] = (byte)i;
    if((sha1_32(authKey) == 2123813255)){break;}
  }

  // Eight candidates, -35 to -28.
  for(i = -35; i < -27; ++i) {
    authKey[1128] = (byte)i;
    if((sha1_32(authKey) == 292509410)){break;}
  }

  for(i = -38; i < -18; ++i) {
    authKey[1129] = (byte)i;
    if((sha1_32(authKey) == -747332099)){break;}
  }

  for(i = -29; i < -10; ++i) {
    authKey[1130] = (byte)i;
    if((sha1_32(authKey) == -1358816915)){break;}
  }

  for(i = 20; i < 39; ++i) {
    authKey[1131] = (byte)i;
    if((sha1_32(authKey) == 167192401)){break;}
  }

  // Eleven candidates, -126 to -116.
  for(i = -126; i < -115; ++i) {
    authKey[1132] = (byte)i;
    if((sha1_32(authKey) == -2116296534)){break;}
  }

  for(i = -71; i < -54; ++i) {
    authKey[1133] = (byte)i;
    if((sha1_32(authKey) == -2105762883)){break;}
  }

  // Thirty-one candidates, 25 to 55, at most 39494 bytes hashed.
  for(i = 25; i < 56; ++i) {
    authKey[1134] = (byte)i;
    if((sha1_32(authKey) == -3973250)){break;}
  }

  for(i = 113; i < 122; ++i) {
    authKey[1135] = (byte)i;
    if((sha1_32(authKey) == -67866530)){break;}
  }

  // Ten candidates, 57 to 66.
  for(i = 57; i < 67; ++i) {
    authKey[1136] = (byte)i;
    if((sha1_32(authKey) == -462731445)){break;}
  }

  for(i = 68; i < 75; ++i) {
    authKey[1137] = (byte)i;
    if((sha1_32(authKey) == 721039613)){break;}
  }

  for(i = 3; i < 22; ++i) {
    authKey[1138] = (byte)i;
    if((sha1_32(authKey) == 179512704)){break;}
  }

  for(i = -103; i < -92; ++i) {
    authKey[1139] = (byte)i;
    if((sha1_32(authKey) == -1210359641)){break;}
  }

  // Twelve candidates, -99 to -88.
  for(i = -99; i < -87; ++i) {
    authKey[1140] = (byte)i;
    if((sha1_32(authKey) == -80820292)){break;}
  }

  for(i = 60; i < 80; ++i) {
    authKey[1141] = (byte)i;
    if((sha1_32(authKey) == 1959518524)){break;}
  }

  for(i = 112; i < 122; ++i) {
    authKey[1142] = (byte)i;
    if((sha1_32(authKey) == 268473752)){break;}
  }

  // Thirty-one candidates, -45 to -15, among the widest ranges.
  for(i = -45; i < -14; ++i) {
    authKey[1143] = (byte)i;
    if((sha1_32(authKey) == 770509279)){break;}
  }

  // Fifteen candidates, -90 to -76.
  for(i = -90; i < -75; ++i) {
    authKey[1144] = (byte)i;
    if((sha1_32(authKey) == 1759395827)){break;}
  }

  for(i = 69; i < 87; ++i) {
    authKey[1145] = (byte)i;
    if((sha1_32(authKey) == 1144729952)){break;}
  }

  for(i = -100; i < -86; ++i) {
    authKey[1146] = (byte)i;
    if((sha1_32(authKey) == 1719966306)){break;}
  }

  for(i = -15; i < -8; ++i) {
    authKey[1147] = (byte)i;
    if((sha1_32(authKey) == -90030790)){break;}
  }

  // Eighteen candidates, 107 to 124.
  for(i = 107; i < 125; ++i) {
    authKey[1148] = (byte)i;
    if((sha1_32(authKey) == 1376110322)){break;}
  }

  for(i = -65; i < -60; ++i) {
    authKey[1149] = (byte)i;
    if((sha1_32(authKey) == 741902931)){break;}
  }

  for(i = -48; i < -41; ++i) {
    authKey[1150] = (byte)i;
    if((sha1_32(authKey) == 204880627)){break;}
  }

  for(i = 87; i < 100; ++i) {
    authKey[1151] = (byte)i;
    if((sha1_32(authKey) == 144938820)){break;}
  }

  // Twenty-eight candidates, -72 to -45.
  for(i = -72; i < -44; ++i) {
    authKey[1152] = (byte)i;
    if((sha1_32(authKey) == 1670090557)){break;}
  }

  for(i = 64; i < 84; ++i) {
    authKey[1153] = (byte)i;
    if((sha1_32(authKey) == -1072152314)){break;}
  }

  for(i = 75; i < 100; ++i) {
    authKey[1154] = (byte)i;
    if((sha1_32(authKey) == 1507889631)){break;}
  }

  for(i = -96; i < -85; ++i) {
    authKey[1155] = (byte)i;
    if((sha1_32(authKey) == 34472449)){break;}
  }

  // Seven candidates, 1 to 7.
  for(i = 1; i < 8; ++i) {
    authKey[1156] = (byte)i;
    if((sha1_32(authKey) == -977283238)){break;}
  }

  // A single candidate, 127, stored unconditionally.
  for(i = 127; i < 128; ++i) {
    authKey[1157] = (byte)i;
    if((sha1_32(authKey) == 788462483)){break;}
  }

  for(i = -98; i < -80; ++i) {
    authKey[1158] = (byte)i;
    if((sha1_32(authKey) == -1182445123)){break;}
  }

  for(i = 90; i < 96; ++i) {
    authKey[1159] = (byte)i;
    if((sha1_32(authKey) == -789660010)){break;}
  }

  // Twenty-one candidates, 98 to 118.
  for(i = 98; i < 119; ++i) {
    authKey[1160] = (byte)i;
    if((sha1_32(authKey) == -112230906)){break;}
  }

  for(i = 31; i < 55; ++i) {
    authKey[1161] = (byte)i;
    if((sha1_32(authKey) == -678331218)){break;}
  }

  for(i = -87; i < -73; ++i) {
    authKey[1162] = (byte)i;
    if((sha1_32(authKey) == 905871489)){break;}
  }

  // A single candidate, 58, so the hash here cannot change the stored value.
  for(i = 58; i < 59; ++i) {
    authKey[1163] = (byte)i;
    if((sha1_32(authKey) == -1165837383)){break;}
  }

  // Two candidates, 32 and 33.
  for(i = 32; i < 34; ++i) {
    authKey[1164] = (byte)i;
    if((sha1_32(authKey) == -1617150770)){break;}
  }

  for(i = -57; i < -42; ++i) {
    authKey[1165] = (byte)i;
    if((sha1_32(authKey) == -1147800858)){break;}
  }

  for(i = -49; i < -32; ++i) {
    authKey[1166] = (byte)i;
    if((sha1_32(authKey) == -1165313011)){break;}
  }

  for(i = 75; i < 96; ++i) {
    authKey[1167] = (byte)i;
    if((sha1_32(authKey) == -744120733)){break;}
  }

  // Eleven candidates, 13 to 23.
  for(i = 13; i < 24; ++i) {
    authKey[1168] = (byte)i;
    if((sha1_32(authKey) == -401826108)){break;}
  }

  for(i = 22; i < 44; ++i) {
    authKey[1169] = (byte)i;
    if((sha1_32(authKey) == -1661708239)){break;}
  }

  for(i = -23; i < -6; ++i) {
    authKey[1170] = (byte)i;
    if((sha1_32(authKey) == 485073567)){break;}
  }

  for(i = 8; i < 29; ++i) {
    authKey[1171] = (byte)i;
    if((sha1_32(authKey) == -433946583)){break;}
  }

  // Fourteen candidates, -85 to -72.
  for(i = -85; i < -71; ++i) {
    authKey[1172] = (byte)i;
    if((sha1_32(authKey) == 537632978)){break;}
  }

  for(i = 72; i < 84; ++i) {
    authKey[1173] = (byte)i;
    if((sha1_32(authKey) == -1081657406)){break;}
  }

  for(i = -49; i < -32; ++i) {
    authKey[1174] = (byte)i;
    if((sha1_32(authKey) == -1445646743)){break;}
  }

  for(i = 28; i < 40; ++i) {
    authKey[1175] = (byte)i;
    if((sha1_32(authKey) == -621932528)){break;}
  }

  // Eighteen candidates, 58 to 75.
  for(i = 58; i < 76; ++i) {
    authKey[1176] = (byte)i;
    if((sha1_32(authKey) == -1692073436)){break;}
  }

  for(i = -82; i < -62; ++i) {
    authKey[1177] = (byte)i;
    if((sha1_32(authKey) == 458753854)){break;}
  }

  for(i = 83; i < 97; ++i) {
    authKey[1178] = (byte)i;
    if((sha1_32(authKey) == 522890708)){break;}
  }

  for(i = -2; i < 7; ++i) {
    authKey[1179] = (byte)i;
    if((sha1_32(authKey) == 2071406275)){break;}
  }

  // Seventeen candidates, -93 to -77.
  for(i = -93; i < -76; ++i) {
    authKey[1180] = (byte)i;
    if((sha1_32(authKey) == 905748635)){break;}
  }

  for(i = 52; i < 69; ++i) {
    authKey[1181] = (byte)i;
    if((sha1_32(authKey) == 518726733)){break;}
  }

  for(i = 11; i < 36; ++i) {
    authKey[1182] = (byte)i;
    if((sha1_32(authKey) == -1110037569)){break;}
  }

  for(i = -124; i < -118; ++i) {
    authKey[1183] = (byte)i;
    if((sha1_32(authKey) == 1508680430)){break;}
  }

  // Twelve candidates, 15 to 26.
  for(i = 15; i < 27; ++i) {
    authKey[1184] = (byte)i;
    if((sha1_32(authKey) == 837627285)){break;}
  }

  for(i = -34; i < -16; ++i) {
    authKey[1185] = (byte)i;
    if((sha1_32(authKey) == 1450303759)){break;}
  }

  for(i = 22; i < 41; ++i) {
    authKey[1186] = (byte)i;
    if((sha1_32(authKey) == 126133215)){break;}
  }

  for(i = 80; i < 91; ++i) {
    authKey[1187] = (byte)i;
    if((sha1_32(authKey) == 94084486)){break;}
  }

  // Thirteen candidates, -32 to -20.
  for(i = -32; i < -19; ++i) {
    authKey[1188] = (byte)i;
    if((sha1_32(authKey) == 1988591591)){break;}
  }

  for(i = 21; i < 48; ++i) {
    authKey[1189] = (byte)i;
    if((sha1_32(authKey) == -657579391)){break;}
  }

  for(i = 24; i < 36; ++i) {
    authKey[1190] = (byte)i;
    if((sha1_32(authKey) == -84180839)){break;}
  }

  for(i = 65; i < 86; ++i) {
    authKey[1191] = (byte)i;
    if((sha1_32(authKey) == 100128113)){break;}
  }

  // Sixteen candidates, -119 to -104.
  for(i = -119; i < -103; ++i) {
    authKey[1192] = (byte)i;
    if((sha1_32(authKey) == -2107368378)){break;}
  }

  for(i = 5; i < 21; ++i) {
    authKey[1193] = (byte)i;
    if((sha1_32(authKey) == 355586500)){break;}
  }

  for(i = -128; i < -109; ++i) {
    authKey[1194] = (byte)i;
    if((sha1_32(authKey) == 1281431643)){break;}
  }

  for(i = -14; i < -3; ++i) {
    authKey[1195] = (byte)i;
    if((sha1_32(authKey) == -1689266373)){break;}
  }

  // Twenty-seven candidates, -123 to -97.
  for(i = -123; i < -96; ++i) {
    authKey[1196] = (byte)i;
    if((sha1_32(authKey) == 545283639)){break;}
  }

  for(i = -117; i < -101; ++i) {
    authKey[1197] = (byte)i;
    if((sha1_32(authKey) == 1019681450)){break;}
  }

  for(i = -110; i < -106; ++i) {
    authKey[1198] = (byte)i;
    if((sha1_32(authKey) == 324377290)){break;}
  }

  for(i = 99; i < 108; ++i) {
    authKey[1199] = (byte)i;
    if((sha1_32(authKey) == 1269467891)){break;}
  }

  // Six candidates, -112 to -107.
  for(i = -112; i < -106; ++i) {
    authKey[1200] = (byte)i;
    if((sha1_32(authKey) == 1787954267)){break;}
  }

  for(i = 80; i < 100; ++i) {
    authKey[1201] = (byte)i;
    if((sha1_32(authKey) == 1980735731)){break;}
  }

  for(i = 53; i < 78; ++i) {
    authKey[1202] = (byte)i;
    if((sha1_32(authKey) == -179060529)){break;}
  }

  for(i = 5; i < 30; ++i) {
    authKey[1203] = (byte)i;
    if((sha1_32(authKey) == -940906778)){break;}
  }

  // Sixteen candidates, -91 to -76.
  for(i = -91; i < -75; ++i) {
    authKey[1204] = (byte)i;
    if((sha1_32(authKey) == 2053407606)){break;}
  }

  for(i = -86; i < -73; ++i) {
    authKey[1205] = (byte)i;
    if((sha1_32(authKey) == 1542071398)){break;}
  }

  for(i = -19; i < -3; ++i) {
    authKey[1206] = (byte)i;
    if((sha1_32(authKey) == 1999705377)){break;}
  }

  for(i = 74; i < 97; ++i) {
    authKey[1207] = (byte)i;
    if((sha1_32(authKey) == 1383327232)){break;}
  }

  // Eighteen candidates, -40 to -23.
  for(i = -40; i < -22; ++i) {
    authKey[1208] = (byte)i;
    if((sha1_32(authKey) == 1546793351)){break;}
  }

  for(i = -91; i < -84; ++i) {
    authKey[1209] = (byte)i;
    if((sha1_32(authKey) == -502946144)){break;}
  }

  for(i = -128; i < -123; ++i) {
    authKey[1210] = (byte)i;
    if((sha1_32(authKey) == -717956263)){break;}
  }

  for(i = -83; i < -66; ++i) {
    authKey[1211] = (byte)i;
    if((sha1_32(authKey) == 278724440)){break;}
  }

  // Seven candidates, -119 to -113.
  for(i = -119; i < -112; ++i) {
    authKey[1212] = (byte)i;
    if((sha1_32(authKey) == -1732474032)){break;}
  }

  for(i = 48; i < 62; ++i) {
    authKey[1213] = (byte)i;
    if((sha1_32(authKey) == -1015879874)){break;}
  }

  for(i = -48; i < -27; ++i) {
    authKey[1214] = (byte)i;
    if((sha1_32(authKey) == 2120146801)){break;}
  }

  for(i = -78; i < -71; ++i) {
    authKey[1215] = (byte)i;
    if((sha1_32(authKey) == 1736832793)){break;}
  }

  // Five candidates, 87 to 91.
  for(i = 87; i < 92; ++i) {
    authKey[1216] = (byte)i;
    if((sha1_32(authKey) == 163978474)){break;}
  }

  for(i = -101; i < -76; ++i) {
    authKey[1217] = (byte)i;
    if((sha1_32(authKey) == -1528281861)){break;}
  }

  for(i = -51; i < -46; ++i) {
    authKey[1218] = (byte)i;
    if((sha1_32(authKey) == 38741617)){break;}
  }

  // Two candidates, -112 and -111.
  for(i = -112; i < -110; ++i) {
    authKey[1219] = (byte)i;
    if((sha1_32(authKey) == -1614262600)){break;}
  }

  // Nine candidates, 91 to 99.
  for(i = 91; i < 100; ++i) {
    authKey[1220] = (byte)i;
    if((sha1_32(authKey) == 271724229)){break;}
  }

  for(i = -121; i < -98; ++i) {
    authKey[1221] = (byte)i;
    if((sha1_32(authKey) == 782777599)){break;}
  }

  for(i = -17; i < 1; ++i) {
    authKey[1222] = (byte)i;
    if((sha1_32(authKey) == -444028461)){break;}
  }

  for(i = 92; i < 117; ++i) {
    authKey[1223] = (byte)i;
    if((sha1_32(authKey) == 2143343264)){break;}
  }

  // Twenty-two candidates, -67 to -46.
  for(i = -67; i < -45; ++i) {
    authKey[1224] = (byte)i;
    if((sha1_32(authKey) == 1125574745)){break;}
  }

  for(i = -99; i < -84; ++i) {
    authKey[1225] = (byte)i;
    if((sha1_32(authKey) == 2066056610)){break;}
  }

  for(i = 71; i < 84; ++i) {
    authKey[1226] = (byte)i;
    if((sha1_32(authKey) == -1672848570)){break;}
  }

  for(i = 34; i < 51; ++i) {
    authKey[1227] = (byte)i;
    if((sha1_32(authKey) == 374733790)){break;}
  }

  // Eighteen candidates, 56 to 73.
  for(i = 56; i < 74; ++i) {
    authKey[1228] = (byte)i;
    if((sha1_32(authKey) == -1416244836)){break;}
  }

  for(i = -74; i < -65; ++i) {
    authKey[1229] = (byte)i;
    if((sha1_32(authKey) == 1517820648)){break;}
  }

  for(i = -58; i < -52; ++i) {
    authKey[1230] = (byte)i;
    if((sha1_32(authKey) == 2086641636)){break;}
  }

  for(i = 78; i < 91; ++i) {
    authKey[1231] = (byte)i;
    if((sha1_32(authKey) == 2010268460)){break;}
  }

  // Sixteen candidates, -16 to -1, excluding zero by the bound 0.
  for(i = -16; i < 0; ++i) {
    authKey[1232] = (byte)i;
    if((sha1_32(authKey) == 726902889)){break;}
  }

  for(i = -30; i < -6; ++i) {
    authKey[1233] = (byte)i;
    if((sha1_32(authKey) == 358768127)){break;}
  }

  for(i = -21; i < -12; ++i) {
    authKey[1234] = (byte)i;
    if((sha1_32(authKey) == -737619533)){break;}
  }

  for(i = 82; i < 105; ++i) {
    authKey[1235] = (byte)i;
    if((sha1_32(authKey) == -988552645)){break;}
  }

  // Eighteen candidates, -106 to -89.
  for(i = -106; i < -88; ++i) {
    authKey[1236] = (byte)i;
    if((sha1_32(authKey) == 1895483440)){break;}
  }

  for(i = 87; i < 116; ++i) {
    authKey[1237] = (byte)i;
    if((sha1_32(authKey) == 779621969)){break;}
  }

  for(i = 50; i < 69; ++i) {
    authKey[1238] = (byte)i;
    if((sha1_32(authKey) == 864649406)){break;}
  }

  for(i = 10; i < 30; ++i) {
    authKey[1239] = (byte)i;
    if((sha1_32(authKey) == 318674081)){break;}
  }

  // Twenty-seven candidates, -44 to -18.
  for(i = -44; i < -17; ++i) {
    authKey[1240] = (byte)i;
    if((sha1_32(authKey) == 504311025)){break;}
  }

  for(i = 4; i < 9; ++i) {
    authKey[1241] = (byte)i;
    if((sha1_32(authKey) == -1462103399)){break;}
  }

  for(i = -51; i < -27; ++i) {
    authKey[1242] = (byte)i;
    if((sha1_32(authKey) == 584092019)){break;}
  }

  for(i = 11; i < 29; ++i) {
    authKey[1243] = (byte)i;
    if((sha1_32(authKey) == 1478942442)){break;}
  }

  // Sixteen candidates, 110 to 125.
  for(i = 110; i < 126; ++i) {
    authKey[1244] = (byte)i;
    if((sha1_32(authKey) == -1924762175)){break;}
  }

  for(i = -28; i < -6; ++i) {
    authKey[1245] = (byte)i;
    if((sha1_32(authKey) == 54186567)){break;}
  }

  for(i = -124; i < -106; ++i) {
    authKey[1246] = (byte)i;
    if((sha1_32(authKey) == -697227667)){break;}
  }

  for(i = -55; i < -48; ++i) {
    authKey[1247] = (byte)i;
    if((sha1_32(authKey) == -9610087)){break;}
  }

  // Twenty-nine candidates, 38 to 66.
  for(i = 38; i < 67; ++i) {
    authKey[1248] = (byte)i;
    if((sha1_32(authKey) == -459071711)){break;}
  }

  for(i = 12; i < 34; ++i) {
    authKey[1249] = (byte)i;
    if((sha1_32(authKey) == -1482089235)){break;}
  }

  for(i = -74; i < -67; ++i) {
    authKey[1250] = (byte)i;
    if((sha1_32(authKey) == 1070694246)){break;}
  }

  for(i = 57; i < 66; ++i) {
    authKey[1251] = (byte)i;
    if((sha1_32(authKey) == -1588676283)){break;}
  }

  // Twelve candidates, -3 to 8; zero repeats position 1251's prefix, -1588676283, so it cannot
  // match.
  for(i = -3; i < 9; ++i) {
    authKey[1252] = (byte)i;
    if((sha1_32(authKey) == 805912395)){break;}
  }

  for(i = -22; i < -6; ++i) {
    authKey[1253] = (byte)i;
    if((sha1_32(authKey) == 353470576)){break;}
  }

  for(i = 119; i < 128; ++i) {
    authKey[1254] = (byte)i;
    if((sha1_32(authKey) == 1049092345)){break;}
  }

  for(i = 47; i < 70; ++i) {
    authKey[1255] = (byte)i;
    if((sha1_32(authKey) == 1953806436)){break;}
  }

  // Nine candidates, -94 to -86.
  for(i = -94; i < -85; ++i) {
    authKey[1256] = (byte)i;
    if((sha1_32(authKey) == 1826538948)){break;}
  }

  for(i = -103; i < -89; ++i) {
    authKey[1257] = (byte)i;
    if((sha1_32(authKey) == 868218353)){break;}
  }

  for(i = 88; i < 97; ++i) {
    authKey[1258] = (byte)i;
    if((sha1_32(authKey) == 318308893)){break;}
  }

  for(i = -36; i < -19; ++i) {
    authKey[1259] = (byte)i;
    if((sha1_32(authKey) == 1139271139)){break;}
  }

  // Twenty-seven candidates, 73 to 99.
  for(i = 73; i < 100; ++i) {
    authKey[1260] = (byte)i;
    if((sha1_32(authKey) == -954381309)){break;}
  }

  for(i = -42; i < -17; ++i) {
    authKey[1261] = (byte)i;
    if((sha1_32(authKey) == -1416507666)){break;}
  }

  for(i = -55; i < -48; ++i) {
    authKey[1262] = (byte)i;
    if((sha1_32(authKey) == -463163368)){break;}
  }

  for(i = 18; i < 21; ++i) {
    authKey[1263] = (byte)i;
    if((sha1_32(authKey) == -1653054280)){break;}
  }

  // Nineteen candidates, -22 to -4.
  for(i = -22; i < -3; ++i) {
    authKey[1264] = (byte)i;
    if((sha1_32(authKey) == -334807816)){break;}
  }

  for(i = 33; i < 38; ++i) {
    authKey[1265] = (byte)i;
    if((sha1_32(authKey) == -523461488)){break;}
  }

  for(i = 79; i < 94; ++i) {
    authKey[1266] = (byte)i;
    if((sha1_32(authKey) == -1795203251)){break;}
  }

  for(i = -95; i < -70; ++i) {
    authKey[1267] = (byte)i;
    if((sha1_32(authKey) == -1691255369)){break;}
  }

  // Twenty-four candidates, 75 to 98.
  for(i = 75; i < 99; ++i) {
    authKey[1268] = (byte)i;
    if((sha1_32(authKey) == 1097026827)){break;}
  }

  for(i = -4; i < 4; ++i) {
    authKey[1269] = (byte)i;
    if((sha1_32(authKey) == -482691214)){break;}
  }

  for(i = -31; i < -17; ++i) {
    authKey[1270] = (byte)i;
    if((sha1_32(authKey) == -1873204729)){break;}
  }

  for(i = -50; i < -30; ++i) {
    authKey[1271] = (byte)i;
    if((sha1_32(authKey) == -1036334099)){break;}
  }

  // Five candidates, -128 to -124, for the second-to-last position.
  for(i = -128; i < -123; ++i) {
    authKey[1272] = (byte)i;
    if((sha1_32(authKey) == 1738923390)){break;}
  }

  // The last position: thirteen candidates, -72 to -60. Here no zeros remain after the trial byte,
  // so this prefix covers the finished buffer.
  for(i = -72; i < -59; ++i) {
    authKey[1273] = (byte)i;
    if((sha1_32(authKey) == -682442164)){break;}
  }

  // The array built in this call is returned directly, so each call pays for all the searches
  // again and gives the caller its own copy.
  return authKey;
 }
}
