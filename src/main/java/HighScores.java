/**
 * The top five batsman scores, best first, each with the name of the team it was made for.
 */
public final class HighScores {

	static int[] scores = new int[5];
	static String[] names = { "", "", "", "", "" };

	/**
	 * Puts score in its place and drops the lowest; a score below all five is not entered.
	 */
	static void enter(final String name, final int score) {
		for (int i = 0; i < scores.length; i++) {
			if (score >= scores[i]) {
				for (int j = scores.length - 1; j > i; j--) {
					scores[j] = scores[j - 1];
					names[j] = names[j - 1];
				}
				scores[i] = score;
				names[i] = name;
				return;
			}
		}
	}
}
