/*
 * Implements a script function named log. It evaluates its arguments in the given zzg scope and
 * passes a level, a message and up to three format arguments to the logger's c field, together
 * with the two flags from construction. It always returns zzap.f0.
 */
package app.measurement.bridge;

import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzg;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends zzai {
    public final zzt logger;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public LogFunction(zzt logger, boolean firstFlag, boolean secondFlag) {
        super("log");
        this.logger = logger;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final zzap b(zzg scope, List<zzap> args) {
        zzh.b("log", 1, args);
        // With a single argument, that argument is the message and the level is 3.
        if (args.size() == 1) {
            this.logger.c.a(3, scope.a(args.get(0)).d(), Collections.emptyList(), this.firstFlag, this.secondFlag);
            return zzap.f0;
        } else {
            int level;
            // The first argument becomes a level code: zzh.g results 2, 3, 5 and 6 map to 4, 1, 5
            // and 2, and anything else maps to 3, so a result of 3 logs at level 1.
            switch (zzh.g(scope.a(args.get(0)).f())) {
                case 2:
                    level = 4;
                    break;
                case 3:
                    level = 1;
                    break;
                case 4:
                default:
                    level = 3;
                    break;
                case 5:
                    level = 5;
                    break;
                case 6:
                    level = 2;
            }

            String message = scope.a(args.get(1)).d();
            if (args.size() == 2) {
                this.logger.c.a(level, message, Collections.emptyList(), this.firstFlag, this.secondFlag);
                return zzap.f0;
            } else {
                // With seven arguments, only indices 2, 3 and 4 are evaluated, and the last two
                // are neither evaluated nor logged.
                List<String> formatArgs = new ArrayList<>();

                // at most three extra arguments are passed on
                for(int i = 2; i < Math.min(args.size(), 5); ++i) {
                    formatArgs.add(scope.a(args.get(i)).d());
                }

                this.logger.c.a(level, message, formatArgs, this.firstFlag, this.secondFlag);
                return zzap.f0;
            }
        }
    }
}
