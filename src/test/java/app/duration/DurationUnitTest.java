/*
 * Tests DurationUnit through lookup by name, conversion between a long amount and a
 * java.time.Duration both ways, and its listing of supported names, which the round-trip test
 * parses to reach every unit.
 */
package app.duration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.time.Duration;
import org.junit.jupiter.api.Test;

class DurationUnitTest {
  @Test
  void forNameFindsUppercaseNamesOnly() {
    assertNotNull(DurationUnit.forName("HOURS"));
    // Lookup is case-sensitive: a lowercase name gives null rather than an exception.
    assertNull(DurationUnit.forName("nanos"));
  }

  @Test
  void toDuration() {
    // 3 half days of 12 hours each give 36 hours.
    assertEquals(Duration.ofHours(36), DurationUnit.forName("HALF_DAYS").toDuration(3));
  }

  @Test
  void toAmount() {
    assertEquals(1800, DurationUnit.forName("MINUTES").toAmount(Duration.ofHours(30)));
  }

  @Test
  void supportedNames() {
    assertEquals("\"NANOS\", \"MICROS\", \"MILLIS\", \"SECONDS\", \"MINUTES\", \"HOURS\", \"HALF_DAYS\", \"DAYS\"",
      DurationUnit.supportedNames());
  }

  @Test
  void everyUnitCarriesAnAmountThereAndBack() {
    // Rebuilds the names from the quoted, comma-separated listing, so this loop depends on that
    // exact format.
    for (final String name : DurationUnit.supportedNames().replace("\"", "").split(", ")) {
      final DurationUnit unit = DurationUnit.forName(name);
      assertEquals(-7, unit.toAmount(unit.toDuration(-7)), name);
      assertEquals(123_456, unit.toAmount(unit.toDuration(123_456)), name);
    }
  }

  @Test
  void toAmountKeepsWholeUnitsOnly() {
    assertEquals(1, DurationUnit.forName("MICROS").toAmount(Duration.ofNanos(1_999)));
    // 30 hours is 2.5 half days, kept as 2.
    assertEquals(2, DurationUnit.forName("HALF_DAYS").toAmount(Duration.ofHours(30)));
    // Minus half a second gives -1, not 0, so partial negative units round downward.
    assertEquals(-1, DurationUnit.forName("SECONDS").toAmount(Duration.ofMillis(-500)));
  }

  @Test
  void overflowThrows() {
    assertThrows(ArithmeticException.class, () -> DurationUnit.forName("DAYS").toDuration(Long.MAX_VALUE));
    // About 300 years in nanoseconds is more than a long holds, which is roughly 292 years.
    assertThrows(ArithmeticException.class, () -> DurationUnit.forName("NANOS").toAmount(Duration.ofDays(365L * 300)));
  }
}
