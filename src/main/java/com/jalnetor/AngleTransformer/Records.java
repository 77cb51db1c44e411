package com.jalnetor.AngleTransformer;

/**
 * Keys and constants shared with the game side. The key strings must match exactly what the Unity
 * code writes to preferences, so renaming one breaks the link without any error.
 */
public class Records {
	public static final String FirstGame = "first_time_to_play";
	public static final String Sound = "sound";

	public static final String BestP1 = "best_score1_p";
	public static final String BestP2 = "best_score2_p";
	public static final String BestP3 = "best_score3_p";
	public static final String BestP4 = "best_score4_p";
	public static final String BestP5 = "best_score5_p";
	public static final String BestC1 = "best_score1_c";
	public static final String BestC2 = "best_score2_c";
	public static final String BestC3 = "best_score3_c";
	public static final String BestC4 = "best_score4_c";
	public static final String BestC5 = "best_score5_c";
	public static final String BestE1 = "best_score1_e";
	public static final String BestE2 = "best_score2_e";
	public static final String BestE3 = "best_score3_e";
	public static final String BestE4 = "best_score4_e";
	public static final String BestE5 = "best_score5_e";


	public static final String LightOn = "Light_on_time";
	public static final String LightOff = "Light_off_time";
	public static final String BestScoreP = "best_score_pattern";
	public static final String BestScoreE = "best_score_evade";
	public static final String BestScoreC = "best_score_color";
	public static final String TransformSP = "transform_from_square_to_pentagon";
	public static final String TransformTS = "transform_from_triagnel_to_square";
	public static final String TransformPH = "transform_from_pentagon_to_hexagon";
	public static final String TransformSuper = "transform_to_super_x_time_in_1_round";
	public static final String InvincibleCrashed = "shapes_destroyed_while_invincible";

	public static final String LongestTimeInColor = "longest_time_in_color";
	public static final String LongestTimeInEvade = "longest_time_in_evade";

	public static final String TotalTimeInGame = "total_in_game_time";
	public static final String TotalTimeInEvade = "total_time_in_evade";
	public static final String TotalTimeInColor = "total_time_in_color";
	public static final String TotalTimeInPattern = "total_time_in_pattern";
	public static final String TotalNumTransformed = "total_times_transformed";
	/**
	 * Read as a float, in the same units as the Escape Artist thresholds.
	 */
	public static final String CrashedNone = "never_crash_any_pattern_in_x_sec_in_1_round";
	public static final String CrashedSelf = "Crach_Same_Angles_number";
	public static final String CrashedTrangle = "Crash_Triangles_number";
	public static final String CrashedSquare = "Crash_Squares_number";
	public static final String CrashedPentagon = "Crash_Pentagons_number";
	public static final String CrashedHexagon = "Crash_Hexagons_number";
	public static final String CrashedHeptagon = "Crash_Heptagon_number";
	public static final String CrashedCircle = "Crash_Circles_number";

	/**
	 * The four keys below are request flags: the game writes a value above 0 and the activity acts
	 * on it. The activity clears the CheckOF, AchievementOn and LeaderboardOn flags back to 0
	 * itself.
	 */
	public static final String AchievementOn = "achievement_on";
	public static final String LeaderboardOn = "leaderboard_on";

	public static final String AdsShow = "show_ads";
	public static final String CheckOF = "check_record_to_of";

	/**
	 * The id strings must match those registered for this app on the OpenFeint service.
	 */
	public static final String ID_Leaderboard_N = "919307";// leaderboard for the best pattern score.
	
	public static final String ID_Achievement_Triangle_Vulnerable = "1252272";//Vulnerable Triangle, Destroy 100 opponent Triangles.
	public static final String ID_Achievement_Square_Vulnerable = "1252312";//Vulnerable Square, Destroy 100 opponent Squares.
	public static final String ID_Achievement_Pentagon_Vulnerable = "1252322";//Vulnerable Pentagon, Destroy 100 opponent Pentagons.
	public static final String ID_Achievement_Hexagon_Vulnerable = "1252332";//Vulnerable Hexagon, Destroy 100 opponent Hexagons.
	public static final String ID_Achievement_Heptagon_Vulnerable = "1252342";//Vulnerable Heptagon, Destroy 100 opponent Heptagons.
	public static final String ID_Achievement_Circle_Vulnerable = "1252352";//Vulnerable Circle, Destroy 100 opponent Circles.

	public static final String ID_Achievement_Triangle_Endangered = "1255362";//Endangered Triangle, Destroy 200 opponent Triangles.
	public static final String ID_Achievement_Square_Endangered = "1255372";//Endangered Square, Destroy 200 opponent Squares.
	public static final String ID_Achievement_Pentagon_Endangered = "1255382";//Endangered Pentagon, Destroy 200 opponent Pentagons.
	public static final String ID_Achievement_Hexagon_Endangered = "1255392";//Endangered Hexagon, Destroy 200 opponent Hexagons.
	public static final String ID_Achievement_Heptagon_Endangered = "1255402";//Endangered Heptagon, Destroy 200 opponent Heptagons.
	public static final String ID_Achievement_Circle_Endangered = "1255412";//Endangered Circle, Destroy 200 opponent Circles.

	public static final String ID_Achievement_Triangle_Crisis = "1255422";//Triangle Crisis, Destroy 500 opponent Triangles.
	public static final String ID_Achievement_Square_Crisis = "1255432";//Square Crisis, Destroy 500 opponent Squares.
	public static final String ID_Achievement_Pentagon_Crisis = "1255442";//Pentagon Crisis, Destroy 500 opponent Pentagons.
	public static final String ID_Achievement_Hexagon_Crisis = "1255452";//Hexagon Crisis, Destroy 500 opponent Hexagons.
	public static final String ID_Achievement_Heptagon_Crisis = "1255462";//Heptagon Crisis, Destroy 500 opponent Heptagons.
	public static final String ID_Achievement_Circle_Crisis = "1255472";//Circle Crisis, Destroy 500 opponent Circles.

	public static final String ID_Achievement_Connector = "1261252";
	public static final String ID_Achievement_Mulit_Connector = "1261262";
	public static final String ID_Achievement_Isolator = "1261272";
	public static final String ID_Achievement_Multi_Isolator = "1261282";

	public static final String ID_Achievement_Interior_Angle_360 = "1261292";
	public static final String ID_Achievement_Interior_Angle_540 = "1261302";
	public static final String ID_Achievement_Interior_Angle_720 = "1261312";
	public static final String ID_Achievement_Invincible_Student = "1261372";
	public static final String ID_Achievement_Invincible_Teacher = "1261382";
	public static final String ID_Achievement_Invincible_Master = "1261392";
	public static final String ID_Achievement_Invincible_Baby = "1261362";
	public static final String ID_Achievement_Primary_School = "1261442";
	public static final String ID_Achievement_High_School = "1261452";
	public static final String ID_Achievement_University = "1261462";

	public static final String ID_Achievement_Escape_Artist = "1261322";
	public static final String ID_Achievement_Infamous_Escape_Artist = "1261332";
	public static final String ID_Achievement_Legendary_Escape_Artist = "1261342";
	public static final String ID_Achievement_Ultimate_Escape_Artist = "1261352";

	public static final String ID_Achievement_Newbie = "1261402";//Unlock, more than 5 minutes inside the game in total.
	public static final String ID_Achievement_Fan = "1261412";//Unlock, more than half an hour inside the game in total.
	public static final String ID_Achievement_Addict = "1261422";//Unlock, more than 2 hours inside the game in total.
	public static final String ID_Achievement_Grandmaster = "1261432";//Unlock, more than 6 hours inside the game in total.

	public static final String ID_Achievement_Primary_Painter = "1261472";
	public static final String ID_Achievement_Secondary_Painter= "1261482";
	public static final String ID_Achievement_Tertiary_Painter = "1261492";
	public static final String ID_Achievement_Greate_Painter = "1261502";

	public static final String ID_Achievement_Escapee = "1261512";
	public static final String ID_Achievement_Catch_Me_If_You_Can = "1261532";
	public static final String ID_Achievement_Dodge_The_Bullet = "1261542";
	public static final String ID_Achievement_Untouchable = "1261522";

	public static final String ID_Achievement_Colorful = "1261552";//Colorful, play Colorful mode for more than 30min in total
	public static final String ID_Achievement_Evader = "1261562";//Evader, play Evade mode for more than 30min in total

	public static final String ID_Achievement_Geometry_Correction = "1261572";//Geometry Correction, play Pattern mode for more than 30min in total

	/**
	 * Each threshold is matched by index to its id in the arrays of AngleTransformerActivity, and
	 * the stored value must be strictly greater than it to unlock.
	 */
	public static final int Score_Achievement_Triangle_Vulnerable = 100;//Vulnerable Triangle, Destroy 100 opponent Triangles.
	public static final int Score_Achievement_Square_Vulnerable = 100;//Vulnerable Square, Destroy 100 opponent Squares.
	public static final int Score_Achievement_Pentagon_Vulnerable = 100;//Vulnerable Pentagon, Destroy 100 opponent Pentagons.
	public static final int Score_Achievement_Hexagon_Vulnerable = 100;//Vulnerable Hexagon, Destroy 100 opponent Hexagons.
	public static final int Score_Achievement_Heptagon_Vulnerable = 100;//Vulnerable Heptagon, Destroy 100 opponent Heptagons.
	public static final int Score_Achievement_Circle_Vulnerable = 100;//Vulnerable Circle, Destroy 100 opponent Circles.

	public static final int Score_Achievement_Triangle_Endangered = 200;//Endangered Triangle, Destroy 200 opponent Triangles.
	public static final int Score_Achievement_Square_Endangered = 200;//Endangered Square, Destroy 200 opponent Squares.
	public static final int Score_Achievement_Pentagon_Endangered = 200;//Endangered Pentagon, Destroy 200 opponent Pentagons.
	public static final int Score_Achievement_Hexagon_Endangered = 200;//Endangered Hexagon, Destroy 200 opponent Hexagons.
	public static final int Score_Achievement_Heptagon_Endangered = 200;//Endangered Heptagon, Destroy 200 opponent Heptagons.
	public static final int Score_Achievement_Circle_Endangered = 200;//Endangered Circle, Destroy 200 opponent Circles.

	public static final int Score_Achievement_Triangle_Crisis = 500;//Triangle Crisis, Destroy 500 opponent Triangles.
	public static final int Score_Achievement_Square_Crisis = 500;//Square Crisis, Destroy 500 opponent Squares.
	public static final int Score_Achievement_Pentagon_Crisis = 500;//Pentagon Crisis, Destroy 500 opponent Pentagons.
	public static final int Score_Achievement_Hexagon_Crisis = 500;//Hexagon Crisis, Destroy 500 opponent Hexagons.
	public static final int Score_Achievement_Heptagon_Crisis = 500;//Heptagon Crisis, Destroy 500 opponent Heptagons.
	public static final int Score_Achievement_Circle_Crisis = 500;//Circle Crisis, Destroy 500 opponent Circles.

	public static final int Score_Achievement_Connector = 250;
	public static final int Score_Achievement_Mulit_Connector = 500;
	public static final int Score_Achievement_Isolator = 250;
	public static final int Score_Achievement_Multi_Isolator = 500;

	/**
	 * With a threshold of 1, the stored value must reach at least 2 before the achievement
	 * unlocks.
	 */
	public static final int Score_Achievement_Interior_Angle_360 = 1;
	public static final int Score_Achievement_Interior_Angle_540 = 1;
	public static final int Score_Achievement_Interior_Angle_720 = 1;
	public static final int Score_Achievement_Invincible_Student = 20;
	public static final int Score_Achievement_Invincible_Teacher = 40;
	public static final int Score_Achievement_Invincible_Master = 80;
	public static final int Score_Achievement_Invincible_Baby = 1;
	/**
	 * These thresholds are compared against best_score_pattern.
	 */
	public static final int Score_Achievement_Primary_School = 500000;
	public static final int Score_Achievement_High_School = 1000000;
	public static final int Score_Achievement_University = 2000000;

	/**
	 * This block and the ones after it are float thresholds, compared with values read by
	 * getFloat.
	 */
	public static final float Score_Achievement_Escape_Artist = 30.f;
	public static final float Score_Achievement_Infamous_Escape_Artist = 90.0f;
	public static final float Score_Achievement_Legendary_Escape_Artist = 150.0f;
	public static final float Score_Achievement_Ultimate_Escape_Artist = 180.0f;

	public static final float Score_Achievement_Newbie = 300.f;//Unlock, more than 5 minutes inside the game in total.
	public static final float Score_Achievement_Fan = 1800.f;//Unlock, more than half an hour inside the game in total.
	public static final float Score_Achievement_Addict = 7200.f;//Unlock, more than 2 hours inside the game in total.
	public static final float Score_Achievement_Grandmaster = 21600.f;//Unlock, more than 6 hours inside the game in total.

	public static final float Score_Achievement_Primary_Painter = 30.f;
	public static final float Score_Achievement_Secondary_Painter= 60.f;
	public static final float Score_Achievement_Tertiary_Painter = 120.f;
	public static final float Score_Achievement_Greate_Painter = 180.f;

	public static final float Score_Achievement_Untouchable = 60.f;
	public static final float Score_Achievement_Escapee = 30.f;
	public static final float Score_Achievement_Catch_Me_If_You_Can = 120.f;
	public static final float Score_Achievement_Dodge_The_Bullet = 180.f;


	public static final float Score_Achievement_Colorful = 1800.f;//Colorful, play Colorful mode for more than 30min in total
	public static final float Score_Achievement_Evader = 1800.f;//Evader, play Evade mode for more than 30min in total

	public static final float Score_Achievement_Geometry_Correction = 1800.f;//Geometry Correction, play Pattern mode for more than 30min in total

}
