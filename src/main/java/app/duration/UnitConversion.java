/*
 * Pairs a Duration-to-count function with a count-to-Duration function for one unit.
 * durationFactory builds the second function from a TemporalUnit.
 */
package app.duration;

import java.time.Duration;
import java.time.temporal.TemporalUnit;
import java.util.function.Function;

public class UnitConversion {
  final Function<Duration, Long> toAmount;
  final Function<Long, Duration> fromAmount;

  UnitConversion(final Function<Duration, Long> toAmount, final Function<Long, Duration> fromAmount) {
    this.toAmount = toAmount;
    this.fromAmount = fromAmount;
  }

  static Function<Long, Duration> durationFactory(final TemporalUnit unit) {
    // Duration.of multiplies amount by the unit's length.
    return (amount) -> Duration.of(amount, unit);
  }
}
