/**
 * Flight of the ball on the 128 by 128 screen, y growing downwards.
 */
public final class Projectile {

	/**
	 * Pixels across the screen per step for each unit of speed.
	 */
	static final double SCALE_X = 0.27;
	/**
	 * Pixels down the screen per step for each unit of speed. The pitch is seen end on, so its
	 * length is foreshortened to a third of the same distance across.
	 */
	static final double SCALE_Y = 0.09;
	/**
	 * Pixels per step squared that gravity adds down the screen.
	 */
	static final double GRAVITY = 0.3;

	/**
	 * One flight from an origin at an angle in degrees (0 right, 90 up the screen, 270 down it)
	 * and a speed, under gravity. The position after time steps is worked out from the origin, so
	 * rounding never builds up.
	 */
	static final class Trajectory {
		int x;
		int y;
		int time;
		int originX;
		int originY;
		double velocityX;
		double velocityY;

		final void setOrigin(final int x, final int y) {
			originX = x;
			originY = y;
		}

		final void setVelocity(final int angle, final int speed) {
			final double radians = Math.toRadians(angle);
			velocityX = speed * SCALE_X * Math.cos(radians);
			velocityY = -speed * SCALE_Y * Math.sin(radians);
		}

		final void start() {
			time = 0;
			x = originX;
			y = originY;
		}

		final void step() {
			time++;
			x = originX + (int) Math.floor(velocityX * time + 0.5);
			y = originY + (int) Math.floor(velocityY * time + GRAVITY * time * time / 2 + 0.5);
		}
	}
}
