/*
 * Converts between a long count and a java.time.Duration for a time unit chosen by name. The
 * static block builds a name-to-UnitConversion map once, when the class loads. forName looks a
 * name up and wraps the matching conversion pair in a new DurationUnit. toDuration and toAmount
 * then call that pair's two functions. supportedNames lists the map's keys in insertion order,
 * from nanoseconds up to days.
 */
package app.duration;

import static java.time.temporal.ChronoUnit.DAYS;
import static java.time.temporal.ChronoUnit.HALF_DAYS;
import static java.time.temporal.ChronoUnit.HOURS;
import static java.time.temporal.ChronoUnit.MICROS;
import static java.time.temporal.ChronoUnit.MILLIS;
import static java.time.temporal.ChronoUnit.MINUTES;
import static java.time.temporal.ChronoUnit.NANOS;
import static java.time.temporal.ChronoUnit.SECONDS;
import static java.util.stream.Collectors.joining;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

public class DurationUnit {
  /**
   * Keys are upper-case ChronoUnit constant names such as "MILLIS", so lookups are case-sensitive.
   */
  private static final Map<String, UnitConversion> converters;

  final UnitConversion converter;

  DurationUnit(final UnitConversion converter) {
    this.converter = converter;
  }

  public Duration toDuration(final long amount) {
    return converter.fromAmount.apply(amount);
  }

  /**
   * Drops any remainder smaller than the unit: for example, 90 seconds read as MINUTES gives 1.
   */
  public long toAmount(final Duration duration) {
    return converter.toAmount.apply(duration);
  }

  /** Lists the supported unit names, each in double quotes, separated by commas. */
  public static String supportedNames() {
    // Produces "NANOS", "MICROS", and so on through "DAYS", in the order the static block inserts
    // them.
    return "\"" + converters.keySet().stream().collect(joining("\", \"")) + "\"";
  }

  /**
   * Unknown names, including lower-case ones like "millis", give null rather than an exception.
   */
  public static DurationUnit forName(final String name) {
    final UnitConversion conversion = converters.get(name);
    return conversion == null ? null : new DurationUnit(conversion);
  }

  // Maps each ChronoUnit name to its conversions, in insertion order.
  static {
    final Map<String, UnitConversion> staticConverters = new LinkedHashMap<>();
    staticConverters.put(NANOS.name(),
      new UnitConversion(Duration::toNanos, UnitConversion.durationFactory(NANOS)));
    staticConverters.put(MICROS.name(),
      new UnitConversion(duration -> duration.toNanos() / 1000, UnitConversion.durationFactory(MICROS)));
    staticConverters.put(MILLIS.name(),
      new UnitConversion(Duration::toMillis, UnitConversion.durationFactory(MILLIS)));
    staticConverters.put(SECONDS.name(),
      new UnitConversion(Duration::getSeconds, UnitConversion.durationFactory(SECONDS)));
    staticConverters.put(MINUTES.name(),
      new UnitConversion(Duration::toMinutes, UnitConversion.durationFactory(MINUTES)));
    staticConverters.put(HOURS.name(),
      new UnitConversion(Duration::toHours, UnitConversion.durationFactory(HOURS)));
    staticConverters.put(HALF_DAYS.name(),
      new UnitConversion(duration -> duration.toHours() / 12, UnitConversion.durationFactory(HALF_DAYS)));
    staticConverters.put(DAYS.name(),
      new UnitConversion(Duration::toDays, UnitConversion.durationFactory(DAYS)));
    converters = staticConverters;
  }
}
