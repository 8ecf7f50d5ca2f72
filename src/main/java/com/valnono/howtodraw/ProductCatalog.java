/*
 * Static row tables for a drawing catalog. icons, productIndexes and productIds are parallel
 * arrays of 108 entries each, indexed by row position. The rows form six sections of 18: a header
 * row, one free drawing, then sixteen paid drawings. The imagesP arrays below hold three step
 * drawables for each of the 102 drawings named in icons, declared in the same order as their rows.
 * There are no methods, so any edit must keep the three row tables the same length and aligned
 * position by position by hand.
 */
package com.valnono.howtodraw;

/**
 * Catalog data read by List and Main. icons, productIndexes and productIds hold one entry per list row
 * and stay aligned; an ico_section row is a section header. Each drawing has its own step images.
 */
public class ProductCatalog {
	/**
	 * Row icons in display order; position r here describes the same row as productIndexes[r] and
	 * productIds[r]. Sections start at rows 0, 18, 36, 54, 72 and 90. For section k, counting from
	 * 0, the header is at 18k, the free drawing at 18k + 1 and the paid drawings at 18k + 2
	 * through 18k + 17. Example: row 20 is section 1's first paid row, p1019, and productIds[20]
	 * is "p1019". The numbers skip (no p1003 or p1009), and p1006_1 sits between p1006 and p1007,
	 * so row position, not the number, places a drawing.
	 */
	public static final int[] icons = {
			R.drawable.ico_section, R.drawable.p1000, R.drawable.p1001, R.drawable.p1002, R.drawable.p1004, R.drawable.p1005,
			R.drawable.p1006, R.drawable.p1006_1, R.drawable.p1007, R.drawable.p1008, R.drawable.p1010, R.drawable.p1011,
			R.drawable.p1012, R.drawable.p1013, R.drawable.p1014, R.drawable.p1015, R.drawable.p1016, R.drawable.p1017,
			R.drawable.ico_section, R.drawable.p1018, R.drawable.p1019, R.drawable.p1020, R.drawable.p1021, R.drawable.p1022,
			R.drawable.p1023, R.drawable.p1024, R.drawable.p1025, R.drawable.p1026, R.drawable.p1027, R.drawable.p1028,
			R.drawable.p1029, R.drawable.p1030, R.drawable.p1031, R.drawable.p1032, R.drawable.p1033, R.drawable.p1034,
			R.drawable.ico_section, R.drawable.p1036, R.drawable.p1037, R.drawable.p1038, R.drawable.p1039, R.drawable.p1040,
			R.drawable.p1041, R.drawable.p1042, R.drawable.p1043, R.drawable.p1044, R.drawable.p1046, R.drawable.p1047,
			R.drawable.p1048, R.drawable.p1049, R.drawable.p1050, R.drawable.p1051, R.drawable.p1052, R.drawable.p1053,
			R.drawable.ico_section, R.drawable.p1054, R.drawable.p1056, R.drawable.p1057, R.drawable.p1058, R.drawable.p1059,
			R.drawable.p1060, R.drawable.p1061, R.drawable.p1062, R.drawable.p1063, R.drawable.p1064, R.drawable.p1065,
			R.drawable.p1066, R.drawable.p1067, R.drawable.p1068, R.drawable.p1069, R.drawable.p1070, R.drawable.p1071,
			R.drawable.ico_section, R.drawable.p1072, R.drawable.p1073, R.drawable.p1074, R.drawable.p1075, R.drawable.p1076,
			R.drawable.p1077, R.drawable.p1078, R.drawable.p1079, R.drawable.p1080, R.drawable.p1081, R.drawable.p1082,
			R.drawable.p1083, R.drawable.p1099, R.drawable.p1107, R.drawable.p1109, R.drawable.p1110, R.drawable.p1111,
			R.drawable.ico_section, R.drawable.p1112, R.drawable.p1113, R.drawable.p1116, R.drawable.p1117, R.drawable.p1124,
			R.drawable.p1126, R.drawable.p1127, R.drawable.p1128, R.drawable.p1129, R.drawable.p1136, R.drawable.p1160,
			R.drawable.p1172, R.drawable.p1175, R.drawable.p1196, R.drawable.p1197, R.drawable.p1199, R.drawable.p1200,
	};

	// Each row maps to its own product id.
	public static final int[] productIndexes = {
			0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17,
			18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35,
			36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53,
			54, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71,
			72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89,
			90, 91, 92, 93, 94, 95, 96, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107,
	};

	// "" counts as owned (BillingHelper.isPurchased): section headers and the first drawing of each
	// section are free.
	public static final String[] productIds = {
			"", "", "p1001", "p1002", "p1004", "p1005", "p1006", "p1006_1", "p1007",
			"p1008", "p1010", "p1011", "p1012", "p1013", "p1014", "p1015", "p1016", "p1017",
			"", "", "p1019", "p1020", "p1021", "p1022", "p1023", "p1024", "p1025",
			"p1026", "p1027", "p1028", "p1029", "p1030", "p1031", "p1032", "p1033", "p1034",
			"", "", "p1037", "p1038", "p1039", "p1040", "p1041", "p1042", "p1043",
			"p1044", "p1046", "p1047", "p1048", "p1049", "p1050", "p1051", "p1052", "p1053",
			"", "", "p1056", "p1057", "p1058", "p1059", "p1060", "p1061", "p1062",
			"p1063", "p1064", "p1065", "p1066", "p1067", "p1068", "p1069", "p1070", "p1071",
			"", "", "p1073", "p1074", "p1075", "p1076", "p1077", "p1078", "p1079",
			"p1080", "p1081", "p1082", "p1083", "p1099", "p1107", "p1109", "p1110", "p1111",
			"", "", "p1113", "p1116", "p1117", "p1124", "p1126", "p1127", "p1128",
			"p1129", "p1136", "p1160", "p1172", "p1175", "p1196", "p1197", "p1199", "p1200",
	};

	/**
	 * Steps for row 1, the free drawing of section 0. Every imagesP array lists step1, step2 and
	 * step3 in that order. MainTest expects tapping the p1001 row to send that whole array as the
	 * Images extra and its second entry as the Auxiliary extra. It expects the p1004 row to send
	 * its array with no Auxiliary extra, so these arrays do not decide which drawings get an
	 * auxiliary image.
	 */
	public static final int[] imagesP1000 = {R.drawable.p1000_step1, R.drawable.p1000_step2, R.drawable.p1000_step3};
	/**
	 * Row 2, the first paid drawing; MainTest expects this row dimmed until p1001 is owned.
	 */
	public static final int[] imagesP1001 = {R.drawable.p1001_step1, R.drawable.p1001_step2, R.drawable.p1001_step3};
	public static final int[] imagesP1002 = {R.drawable.p1002_step1, R.drawable.p1002_step2, R.drawable.p1002_step3};
	/**
	 * Row 4, the drawing MainTest taps to check a start with no Auxiliary extra; p1004_step1 must
	 * stay first here because that test reads Images[0].
	 */
	public static final int[] imagesP1004 = {R.drawable.p1004_step1, R.drawable.p1004_step2, R.drawable.p1004_step3};
	public static final int[] imagesP1005 = {R.drawable.p1005_step1, R.drawable.p1005_step2, R.drawable.p1005_step3};
	public static final int[] imagesP1006 = {R.drawable.p1006_step1, R.drawable.p1006_step2, R.drawable.p1006_step3};
	/**
	 * The suffixed id p1006_1 at row 7 has its own array, and its drawables carry the same suffix
	 * before _step.
	 */
	public static final int[] imagesP1006_1 = {R.drawable.p1006_1_step1, R.drawable.p1006_1_step2, R.drawable.p1006_1_step3};
	public static final int[] imagesP1007 = {R.drawable.p1007_step1, R.drawable.p1007_step2, R.drawable.p1007_step3};
	public static final int[] imagesP1008 = {R.drawable.p1008_step1, R.drawable.p1008_step2, R.drawable.p1008_step3};
	public static final int[] imagesP1010 = {R.drawable.p1010_step1, R.drawable.p1010_step2, R.drawable.p1010_step3};
	public static final int[] imagesP1011 = {R.drawable.p1011_step1, R.drawable.p1011_step2, R.drawable.p1011_step3};
	public static final int[] imagesP1012 = {R.drawable.p1012_step1, R.drawable.p1012_step2, R.drawable.p1012_step3};
	public static final int[] imagesP1013 = {R.drawable.p1013_step1, R.drawable.p1013_step2, R.drawable.p1013_step3};
	public static final int[] imagesP1014 = {R.drawable.p1014_step1, R.drawable.p1014_step2, R.drawable.p1014_step3};
	public static final int[] imagesP1015 = {R.drawable.p1015_step1, R.drawable.p1015_step2, R.drawable.p1015_step3};
	public static final int[] imagesP1016 = {R.drawable.p1016_step1, R.drawable.p1016_step2, R.drawable.p1016_step3};
	/**
	 * Row 17, the last paid drawing of section 0; row 18 after it is a header, and header rows
	 * have no step array.
	 */
	public static final int[] imagesP1017 = {R.drawable.p1017_step1, R.drawable.p1017_step2, R.drawable.p1017_step3};
	/**
	 * Row 19, the free drawing of section 1 (rows 18 to 35); productIds[19] is empty.
	 */
	public static final int[] imagesP1018 = {R.drawable.p1018_step1, R.drawable.p1018_step2, R.drawable.p1018_step3};
	public static final int[] imagesP1019 = {R.drawable.p1019_step1, R.drawable.p1019_step2, R.drawable.p1019_step3};
	public static final int[] imagesP1020 = {R.drawable.p1020_step1, R.drawable.p1020_step2, R.drawable.p1020_step3};
	public static final int[] imagesP1021 = {R.drawable.p1021_step1, R.drawable.p1021_step2, R.drawable.p1021_step3};
	public static final int[] imagesP1022 = {R.drawable.p1022_step1, R.drawable.p1022_step2, R.drawable.p1022_step3};
	public static final int[] imagesP1023 = {R.drawable.p1023_step1, R.drawable.p1023_step2, R.drawable.p1023_step3};
	public static final int[] imagesP1024 = {R.drawable.p1024_step1, R.drawable.p1024_step2, R.drawable.p1024_step3};
	public static final int[] imagesP1025 = {R.drawable.p1025_step1, R.drawable.p1025_step2, R.drawable.p1025_step3};
	public static final int[] imagesP1026 = {R.drawable.p1026_step1, R.drawable.p1026_step2, R.drawable.p1026_step3};
	public static final int[] imagesP1027 = {R.drawable.p1027_step1, R.drawable.p1027_step2, R.drawable.p1027_step3};
	public static final int[] imagesP1028 = {R.drawable.p1028_step1, R.drawable.p1028_step2, R.drawable.p1028_step3};
	public static final int[] imagesP1029 = {R.drawable.p1029_step1, R.drawable.p1029_step2, R.drawable.p1029_step3};
	public static final int[] imagesP1030 = {R.drawable.p1030_step1, R.drawable.p1030_step2, R.drawable.p1030_step3};
	public static final int[] imagesP1031 = {R.drawable.p1031_step1, R.drawable.p1031_step2, R.drawable.p1031_step3};
	public static final int[] imagesP1032 = {R.drawable.p1032_step1, R.drawable.p1032_step2, R.drawable.p1032_step3};
	public static final int[] imagesP1033 = {R.drawable.p1033_step1, R.drawable.p1033_step2, R.drawable.p1033_step3};
	/**
	 * p1034 ends section 1 at row 35; icons has no p1035, so the next array is P1036.
	 */
	public static final int[] imagesP1034 = {R.drawable.p1034_step1, R.drawable.p1034_step2, R.drawable.p1034_step3};
	/**
	 * Row 37, the free drawing of section 2 (rows 36 to 53).
	 */
	public static final int[] imagesP1036 = {R.drawable.p1036_step1, R.drawable.p1036_step2, R.drawable.p1036_step3};
	public static final int[] imagesP1037 = {R.drawable.p1037_step1, R.drawable.p1037_step2, R.drawable.p1037_step3};
	public static final int[] imagesP1038 = {R.drawable.p1038_step1, R.drawable.p1038_step2, R.drawable.p1038_step3};
	public static final int[] imagesP1039 = {R.drawable.p1039_step1, R.drawable.p1039_step2, R.drawable.p1039_step3};
	public static final int[] imagesP1040 = {R.drawable.p1040_step1, R.drawable.p1040_step2, R.drawable.p1040_step3};
	public static final int[] imagesP1041 = {R.drawable.p1041_step1, R.drawable.p1041_step2, R.drawable.p1041_step3};
	public static final int[] imagesP1042 = {R.drawable.p1042_step1, R.drawable.p1042_step2, R.drawable.p1042_step3};
	public static final int[] imagesP1043 = {R.drawable.p1043_step1, R.drawable.p1043_step2, R.drawable.p1043_step3};
	public static final int[] imagesP1044 = {R.drawable.p1044_step1, R.drawable.p1044_step2, R.drawable.p1044_step3};
	/**
	 * p1045 is not in icons, so P1044 at row 45 is followed by P1046 at row 46.
	 */
	public static final int[] imagesP1046 = {R.drawable.p1046_step1, R.drawable.p1046_step2, R.drawable.p1046_step3};
	public static final int[] imagesP1047 = {R.drawable.p1047_step1, R.drawable.p1047_step2, R.drawable.p1047_step3};
	public static final int[] imagesP1048 = {R.drawable.p1048_step1, R.drawable.p1048_step2, R.drawable.p1048_step3};
	public static final int[] imagesP1049 = {R.drawable.p1049_step1, R.drawable.p1049_step2, R.drawable.p1049_step3};
	public static final int[] imagesP1050 = {R.drawable.p1050_step1, R.drawable.p1050_step2, R.drawable.p1050_step3};
	public static final int[] imagesP1051 = {R.drawable.p1051_step1, R.drawable.p1051_step2, R.drawable.p1051_step3};
	public static final int[] imagesP1052 = {R.drawable.p1052_step1, R.drawable.p1052_step2, R.drawable.p1052_step3};
	public static final int[] imagesP1053 = {R.drawable.p1053_step1, R.drawable.p1053_step2, R.drawable.p1053_step3};
	/**
	 * Row 55, the free drawing of section 3 (rows 54 to 71); p1055 is not in the catalog, so no
	 * array exists for it.
	 */
	public static final int[] imagesP1054 = {R.drawable.p1054_step1, R.drawable.p1054_step2, R.drawable.p1054_step3};
	public static final int[] imagesP1056 = {R.drawable.p1056_step1, R.drawable.p1056_step2, R.drawable.p1056_step3};
	public static final int[] imagesP1057 = {R.drawable.p1057_step1, R.drawable.p1057_step2, R.drawable.p1057_step3};
	public static final int[] imagesP1058 = {R.drawable.p1058_step1, R.drawable.p1058_step2, R.drawable.p1058_step3};
	public static final int[] imagesP1059 = {R.drawable.p1059_step1, R.drawable.p1059_step2, R.drawable.p1059_step3};
	public static final int[] imagesP1060 = {R.drawable.p1060_step1, R.drawable.p1060_step2, R.drawable.p1060_step3};
	public static final int[] imagesP1061 = {R.drawable.p1061_step1, R.drawable.p1061_step2, R.drawable.p1061_step3};
	public static final int[] imagesP1062 = {R.drawable.p1062_step1, R.drawable.p1062_step2, R.drawable.p1062_step3};
	public static final int[] imagesP1063 = {R.drawable.p1063_step1, R.drawable.p1063_step2, R.drawable.p1063_step3};
	public static final int[] imagesP1064 = {R.drawable.p1064_step1, R.drawable.p1064_step2, R.drawable.p1064_step3};
	public static final int[] imagesP1065 = {R.drawable.p1065_step1, R.drawable.p1065_step2, R.drawable.p1065_step3};
	public static final int[] imagesP1066 = {R.drawable.p1066_step1, R.drawable.p1066_step2, R.drawable.p1066_step3};
	public static final int[] imagesP1067 = {R.drawable.p1067_step1, R.drawable.p1067_step2, R.drawable.p1067_step3};
	public static final int[] imagesP1068 = {R.drawable.p1068_step1, R.drawable.p1068_step2, R.drawable.p1068_step3};
	public static final int[] imagesP1069 = {R.drawable.p1069_step1, R.drawable.p1069_step2, R.drawable.p1069_step3};
	public static final int[] imagesP1070 = {R.drawable.p1070_step1, R.drawable.p1070_step2, R.drawable.p1070_step3};
	public static final int[] imagesP1071 = {R.drawable.p1071_step1, R.drawable.p1071_step2, R.drawable.p1071_step3};
	/**
	 * Row 73, the free drawing of section 4 (rows 72 to 89).
	 */
	public static final int[] imagesP1072 = {R.drawable.p1072_step1, R.drawable.p1072_step2, R.drawable.p1072_step3};
	public static final int[] imagesP1073 = {R.drawable.p1073_step1, R.drawable.p1073_step2, R.drawable.p1073_step3};
	public static final int[] imagesP1074 = {R.drawable.p1074_step1, R.drawable.p1074_step2, R.drawable.p1074_step3};
	public static final int[] imagesP1075 = {R.drawable.p1075_step1, R.drawable.p1075_step2, R.drawable.p1075_step3};
	public static final int[] imagesP1076 = {R.drawable.p1076_step1, R.drawable.p1076_step2, R.drawable.p1076_step3};
	public static final int[] imagesP1077 = {R.drawable.p1077_step1, R.drawable.p1077_step2, R.drawable.p1077_step3};
	public static final int[] imagesP1078 = {R.drawable.p1078_step1, R.drawable.p1078_step2, R.drawable.p1078_step3};
	public static final int[] imagesP1079 = {R.drawable.p1079_step1, R.drawable.p1079_step2, R.drawable.p1079_step3};
	public static final int[] imagesP1080 = {R.drawable.p1080_step1, R.drawable.p1080_step2, R.drawable.p1080_step3};
	public static final int[] imagesP1081 = {R.drawable.p1081_step1, R.drawable.p1081_step2, R.drawable.p1081_step3};
	public static final int[] imagesP1082 = {R.drawable.p1082_step1, R.drawable.p1082_step2, R.drawable.p1082_step3};
	/**
	 * Row 84; after it the ids jump, and rows 85 to 89 hold p1099, p1107, p1109, p1110 and p1111.
	 * Each of these still needs its id at the same row in productIds.
	 */
	public static final int[] imagesP1083 = {R.drawable.p1083_step1, R.drawable.p1083_step2, R.drawable.p1083_step3};
	public static final int[] imagesP1099 = {R.drawable.p1099_step1, R.drawable.p1099_step2, R.drawable.p1099_step3};
	public static final int[] imagesP1107 = {R.drawable.p1107_step1, R.drawable.p1107_step2, R.drawable.p1107_step3};
	public static final int[] imagesP1109 = {R.drawable.p1109_step1, R.drawable.p1109_step2, R.drawable.p1109_step3};
	public static final int[] imagesP1110 = {R.drawable.p1110_step1, R.drawable.p1110_step2, R.drawable.p1110_step3};
	public static final int[] imagesP1111 = {R.drawable.p1111_step1, R.drawable.p1111_step2, R.drawable.p1111_step3};
	/**
	 * Row 91, the free drawing of section 5, the last section (rows 90 to 107).
	 */
	public static final int[] imagesP1112 = {R.drawable.p1112_step1, R.drawable.p1112_step2, R.drawable.p1112_step3};
	public static final int[] imagesP1113 = {R.drawable.p1113_step1, R.drawable.p1113_step2, R.drawable.p1113_step3};
	public static final int[] imagesP1116 = {R.drawable.p1116_step1, R.drawable.p1116_step2, R.drawable.p1116_step3};
	public static final int[] imagesP1117 = {R.drawable.p1117_step1, R.drawable.p1117_step2, R.drawable.p1117_step3};
	public static final int[] imagesP1124 = {R.drawable.p1124_step1, R.drawable.p1124_step2, R.drawable.p1124_step3};
	public static final int[] imagesP1126 = {R.drawable.p1126_step1, R.drawable.p1126_step2, R.drawable.p1126_step3};
	public static final int[] imagesP1127 = {R.drawable.p1127_step1, R.drawable.p1127_step2, R.drawable.p1127_step3};
	public static final int[] imagesP1128 = {R.drawable.p1128_step1, R.drawable.p1128_step2, R.drawable.p1128_step3};
	public static final int[] imagesP1129 = {R.drawable.p1129_step1, R.drawable.p1129_step2, R.drawable.p1129_step3};
	public static final int[] imagesP1136 = {R.drawable.p1136_step1, R.drawable.p1136_step2, R.drawable.p1136_step3};
	public static final int[] imagesP1160 = {R.drawable.p1160_step1, R.drawable.p1160_step2, R.drawable.p1160_step3};
	public static final int[] imagesP1172 = {R.drawable.p1172_step1, R.drawable.p1172_step2, R.drawable.p1172_step3};
	public static final int[] imagesP1175 = {R.drawable.p1175_step1, R.drawable.p1175_step2, R.drawable.p1175_step3};
	public static final int[] imagesP1196 = {R.drawable.p1196_step1, R.drawable.p1196_step2, R.drawable.p1196_step3};
	public static final int[] imagesP1197 = {R.drawable.p1197_step1, R.drawable.p1197_step2, R.drawable.p1197_step3};
	public static final int[] imagesP1199 = {R.drawable.p1199_step1, R.drawable.p1199_step2, R.drawable.p1199_step3};
	/**
	 * Row 107, the final index in all three row tables. A drawing added after it needs new entries
	 * at index 108 in icons, productIndexes and productIds, plus a step array of its own.
	 */
	public static final int[] imagesP1200 = {R.drawable.p1200_step1, R.drawable.p1200_step2, R.drawable.p1200_step3};
}
