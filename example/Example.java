import app.duration.DurationUnit;
import java.time.Duration;

// Turns an amount of one unit into another: Example HOURS 30 MINUTES prints PT30H = 1800 MINUTES.
public class Example {
  public static void main(final String[] args) {
    final DurationUnit from = DurationUnit.forName(args[0]);
    final DurationUnit to = DurationUnit.forName(args[2]);
    if (from == null || to == null) {
      final String unknown = from == null ? args[0] : args[2];
      System.out.println("Unknown unit: " + unknown + "; supported: " + DurationUnit.supportedNames());
      return;
    }
    final Duration duration = from.toDuration(Long.parseLong(args[1]));
    System.out.println(duration + " = " + to.toAmount(duration) + " " + args[2]);
  }
}
