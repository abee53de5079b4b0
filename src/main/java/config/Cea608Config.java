// The same merged comparator lambda class as captions.Cea608Config, under the name cea608.CueFactory uses.
package config;

public final class Cea608Config extends captions.Cea608Config {
    public Cea608Config(int kind) {
        super(kind);
    }
}
