/*
 * Turns navigation instructions into spoken sentences in one of seven languages, chosen by an
 * integer variant. buildInstruction renders the current instruction and, when a next instruction
 * is given, appends a joiner and the next instruction in its "following" form, using the describe
 * method that the variant selects. Each describe method first builds an optional distance lead
 * through distanceFormatter. It then tests the instruction against a fixed chain of instanceof
 * checks and compares direction values against shared INSTANCE objects, with static helpers
 * supplying per-language turn words. All fields are final and set once in the constructor, and any
 * type, direction or enum constant outside the handled sets ends in Kotlin's
 * NoWhenBranchMatchedException.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Instances are immutable after construction. Every public method branches on variant, so the same
 * instruction yields different text depending on which variant the object was built with.
 */
public final class VoiceInstructionFormatter implements Announcer {
	/**
	 * Holds the raw value passed to the constructor: 0 Czech, 1 Dutch, 2 English, 3 German, 4
	 * Italian, 5 Japanese, 6 Spanish. The switches in describeWarning and buildInstruction read
	 * this value directly, not the language field.
	 */
	public final int variant;
	/**
	 * Turns a distance, passed as a double, into the text placed inside every distance lead. The
	 * result is joined in through StringBuilder.append or string concatenation, so the exact
	 * spoken form of numbers and units is decided entirely by this formatter.
	 */
	public final DistanceFormatter2 distanceFormatter;
	/**
	 * Derived from variant in the constructor and only returned by getLanguage; no
	 * sentence-building code reads it.
	 */
	public final InstructionLanguage language;

	/**
	 * The constructor stores variant unchanged and then assigns both remaining final fields in the
	 * matching branch. Each branch returns right away, so exactly one assignment pair runs.
	 */
	public VoiceInstructionFormatter(final DistanceFormatter2 distanceFormatter, final int variant) {
	    this.variant = variant;
	    switch (variant) {
                // Because default is listed before case 0 and falls through into it, any variant
                // outside 0 to 6 (for example 9 or -1) is given the Czech language here, while
                // variant itself keeps the value that was passed in.
                default:
                case 0:
                    this.distanceFormatter = distanceFormatter;
                    this.language = InstructionLanguage.Czech;
                    return;
                case 1:
                    this.distanceFormatter = distanceFormatter;
                    this.language = InstructionLanguage.Dutch;
                    return;
                case 2:
                    this.distanceFormatter = distanceFormatter;
                    this.language = InstructionLanguage.English;
                    return;
                case 3:
                    this.distanceFormatter = distanceFormatter;
                    this.language = InstructionLanguage.German;
                    return;
                case 4:
                    this.distanceFormatter = distanceFormatter;
                    this.language = InstructionLanguage.Italian;
                    return;
                case 5:
                    this.distanceFormatter = distanceFormatter;
                    this.language = InstructionLanguage.Japanese;
                    return;
                case 6:
                    this.distanceFormatter = distanceFormatter;
                    this.language = InstructionLanguage.Spanish;
                    return;
            }
    }

	/**
	 * Maps the seven turn singletons to a Japanese "keep going" phrase. Any other direction goes
	 * to NoWhenBranchMatchedException.
	 */
	public static String japaneseContinueTurn(final TurnDirection turnDirection) {
		// Matching uses equals against the shared INSTANCE objects, so a new direction type must
		// be added to every chain like this one, or it falls through to the
		// NoWhenBranchMatchedException branch.
		if (turnDirection.equals(LeftTurn.INSTANCE)) {
			return "左方向へ進み続けます";
		} else if (turnDirection.equals(SlightLeftTurn.INSTANCE)) {
			return "斜め左方向へ進み続けます";
		} else if (turnDirection.equals(SharpLeftTurn.INSTANCE)) {
			return "大きく左方向へ進み続けます";
		} else if (turnDirection.equals(RightTurn.INSTANCE)) {
			return "右方向へ進み続けます";
		} else if (turnDirection.equals(SlightRightTurn.INSTANCE)) {
			return "斜め右方向へ進み続けます";
		} else if (turnDirection.equals(SharpRightTurn.INSTANCE)) {
			return "大きく右方向へ進み続けます";
		} else if (turnDirection.equals(StraightStrategy.INSTANCE)) {
			return "直進し続けます";
		} else {
			throw new NoWhenBranchMatchedException();
		}
	}

	/**
	 * Covers the eight CompassDirection constants used by DepartInstruction in Japanese. A null
	 * argument makes the enum switch throw NullPointerException, and any other constant reaches
	 * the default branch and throws NoWhenBranchMatchedException.
	 */
	public static String japaneseCompass(final CompassDirection compassDirection) {
		switch (compassDirection) {
			case NORTH:
				return "北";
			case NORTH_EAST:
				return "北東";
			case EAST:
				return "東";
			case SOUTH_EAST:
				return "南東";
			case SOUTH:
				return "南";
			case SOUTH_WEST:
				return "南西";
			case WEST:
				return "西";
			case NORTH_WEST:
				return "北西";
			default: {
				throw new NoWhenBranchMatchedException();
			}
		}
	}

	/**
	 * Accepts the same seven direction singletons in the same order as japaneseContinueTurn but
	 * returns a different verb form. describeJapanese uses it only for KeepInstruction, so keep
	 * instructions accept slight turns and straight as well.
	 */
	public static String japaneseProceedTurn(final TurnDirection turnDirection) {
		if (turnDirection.equals(LeftTurn.INSTANCE)) {
			return "左方向へ進みます";
		} else if (turnDirection.equals(SlightLeftTurn.INSTANCE)) {
			return "斜め左方向へ進みます";
		} else if (turnDirection.equals(SharpLeftTurn.INSTANCE)) {
			return "大きく左方向へ進みます";
		} else if (turnDirection.equals(RightTurn.INSTANCE)) {
			return "右方向へ進みます";
		} else if (turnDirection.equals(SlightRightTurn.INSTANCE)) {
			return "斜め右方向へ進みます";
		} else if (turnDirection.equals(SharpRightTurn.INSTANCE)) {
			return "大きく右方向へ進みます";
		} else if (turnDirection.equals(StraightStrategy.INSTANCE)) {
			return "直進します";
		} else {
			throw new NoWhenBranchMatchedException();
		}
	}

	/**
	 * Shared by the Continue, Keep and Turn branches of describeEnglish. Because StraightStrategy
	 * maps to "straight", a TurnInstruction with a straight turnType produces "turn straight"
	 * rather than an exception.
	 */
	public static String englishTurnWord(final TurnDirection turnDirection) {
		if (turnDirection.equals(LeftTurn.INSTANCE)) {
			return "left";
		} else if (turnDirection.equals(SlightLeftTurn.INSTANCE)) {
			return "slight left";
		} else if (turnDirection.equals(SharpLeftTurn.INSTANCE)) {
			return "sharp left";
		} else if (turnDirection.equals(RightTurn.INSTANCE)) {
			return "right";
		} else if (turnDirection.equals(SlightRightTurn.INSTANCE)) {
			return "slight right";
		} else if (turnDirection.equals(SharpRightTurn.INSTANCE)) {
			return "sharp right";
		} else if (turnDirection.equals(StraightStrategy.INSTANCE)) {
			return "straight";
		} else {
			throw new NoWhenBranchMatchedException();
		}
	}

	/**
	 * Used by describeItalian for Continue and Turn, and for Keep only when the direction is not
	 * straight, because that branch substitutes "prosegui dritto" before reaching this helper.
	 */
	public static String italianTurnWord(final TurnDirection turnDirection) {
		if (turnDirection.equals(LeftTurn.INSTANCE)) {
			return "a sinistra";
		} else if (turnDirection.equals(SlightLeftTurn.INSTANCE)) {
			return "leggermente a sinistra";
		} else if (turnDirection.equals(SharpLeftTurn.INSTANCE)) {
			return "con un angolo stretto a sinistra";
		} else if (turnDirection.equals(RightTurn.INSTANCE)) {
			return "a destra";
		} else if (turnDirection.equals(SlightRightTurn.INSTANCE)) {
			return "leggermente a destra";
		} else if (turnDirection.equals(SharpRightTurn.INSTANCE)) {
			return "con un angolo stretto a destra";
		} else if (turnDirection.equals(StraightStrategy.INSTANCE)) {
			return "dritto";
		} else {
			throw new NoWhenBranchMatchedException();
		}
	}

	/**
	 * Returns the bare side words; describeDutch's Turn branch appends "af", so "links" becomes
	 * "linksaf" and "flauw rechts" becomes "flauw rechtsaf". Continue and Keep use the words as
	 * they are.
	 */
	public static String dutchTurnWord(final TurnDirection turnDirection) {
		if (turnDirection.equals(LeftTurn.INSTANCE)) {
			return "links";
		} else if (turnDirection.equals(SlightLeftTurn.INSTANCE)) {
			return "flauw links";
		} else if (turnDirection.equals(SharpLeftTurn.INSTANCE)) {
			return "scherp links";
		} else if (turnDirection.equals(RightTurn.INSTANCE)) {
			return "rechts";
		} else if (turnDirection.equals(SlightRightTurn.INSTANCE)) {
			return "flauw rechts";
		} else if (turnDirection.equals(SharpRightTurn.INSTANCE)) {
			return "scherp rechts";
		} else if (turnDirection.equals(StraightStrategy.INSTANCE)) {
			return "rechtdoor";
		} else {
			throw new NoWhenBranchMatchedException();
		}
	}

	/**
	 * Returns the adverb that the German sentences place before a verb: a Turn becomes "links
	 * abbiegen" and a Keep becomes "links halten". A direction outside the seven singletons throws
	 * before any German sentence is built.
	 */
	public static String germanTurnWord(final TurnDirection turnDirection) {
		if (turnDirection.equals(LeftTurn.INSTANCE)) {
			return "links";
		} else if (turnDirection.equals(SlightLeftTurn.INSTANCE)) {
			return "leicht links";
		} else if (turnDirection.equals(SharpLeftTurn.INSTANCE)) {
			return "scharf links";
		} else if (turnDirection.equals(RightTurn.INSTANCE)) {
			return "rechts";
		} else if (turnDirection.equals(SlightRightTurn.INSTANCE)) {
			return "leicht rechts";
		} else if (turnDirection.equals(SharpRightTurn.INSTANCE)) {
			return "scharf rechts";
		} else if (turnDirection.equals(StraightStrategy.INSTANCE)) {
			return "geradeaus";
		} else {
			throw new NoWhenBranchMatchedException();
		}
	}

	/**
	 * Used by describeSpanish for Continue and Turn, and for Keep only when the direction is not
	 * straight, because straight is rendered as "siga recto" before this helper is called.
	 */
	public static String spanishTurnWord(final TurnDirection turnDirection) {
		if (turnDirection.equals(LeftTurn.INSTANCE)) {
			return "a la izquierda";
		} else if (turnDirection.equals(SlightLeftTurn.INSTANCE)) {
			return "ligeramente a la izquierda";
		} else if (turnDirection.equals(SharpLeftTurn.INSTANCE)) {
			return "pronunciadamente a la izquierda";
		} else if (turnDirection.equals(RightTurn.INSTANCE)) {
			return "a la derecha";
		} else if (turnDirection.equals(SlightRightTurn.INSTANCE)) {
			return "ligeramente a la derecha";
		} else if (turnDirection.equals(SharpRightTurn.INSTANCE)) {
			return "pronunciadamente a la derecha";
		} else if (turnDirection.equals(StraightStrategy.INSTANCE)) {
			return "recto";
		} else {
			throw new NoWhenBranchMatchedException();
		}
	}

    /**
     * Returns a fixed speed-camera warning for the variant. Unlike the constructor, the default
     * here is grouped with case 6, so a variant outside 0 to 6 gets the Spanish text.
     */
    @Override
    public final String describeWarning() {
        switch (variant) {
            case 0:
                return "Radar před vámi";
            case 1:
                return "Flitser verderop";
            case 2:
                return "Speed camera ahead";
            case 3:
                return "Blitzer voraus";
            case 4:
                return "Autovelox avanti";
            case 5:
                return "前方にスピードカメラ";
            case 6:
            default:
                return "Radar de velocidad adelante";
        }
    }

    /**
     * Every branch returns the same field, so the result is whatever the constructor assigned; for
     * a variant outside 0 to 6 that is Czech.
     */
    @Override
    public final InstructionLanguage getLanguage() {
        switch (variant) {
            default:
            case 0:
                return this.language;
            case 1:
                return this.language;
            case 2:
                return this.language;
            case 3:
                return this.language;
            case 4:
                return this.language;
            case 5:
                return this.language;
            case 6:
                return this.language;
        }
    }

    // Announces the current instruction and, if given, the one that follows it.
    @Override
    public final String buildInstruction(final Instruction instruction, final Instruction nextInstruction) {
        // Each branch renders the current instruction with following=false and the next with
        // following=true. The next instruction's distance lead then uses its relative form, for
        // example "after" instead of "In" in English. If distanceFormatter returns "200 m" and "50
        // m", an English left turn followed by a right turn gives "In 200 m, turn left, then,
        // after 50 m, turn right".
        switch (variant) {
            case 0: {
                // The current instruction is rendered before nextInstruction is checked, so an
                // unsupported current type throws even when there is no next instruction.
                String current = this.describeCzech(instruction, false);
                String continuation = null;
                if (nextInstruction != null) {
                    String joiner;
                    // The joiner depends only on the type of the current instruction, not the next
                    // one. An instruction type that is in neither list ends in NoWhenBranchMatchedException,
                    // even if it could be described on its own.
                    if ((instruction instanceof ArrivalInstruction) || (instruction instanceof DepartInstruction) || (instruction instanceof KeepInstruction) || (instruction instanceof ContinueInstruction) || (instruction instanceof ExitRoundaboutInstruction) || (instruction instanceof RoundaboutInstruction) || (instruction instanceof UTurnInstruction) || (instruction instanceof RoadFork) || (instruction instanceof RouteMerge) || (instruction instanceof RampInstruction) || (instruction instanceof TurnInstruction)) {
                        // Example: a current TurnInstruction followed by anything produces ",
                        // poté, ", while a current WaypointInstruction, OffRoute or BackOnRoute
                        // produces ", dále, ", whatever type the next instruction is.
                        joiner = ", poté, ";
                    } else if ((instruction instanceof WaypointInstruction) || (instruction instanceof OffRoute) || (instruction instanceof BackOnRoute)) {
                        joiner = ", dále, ";
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The next instruction's own text is rendered only after the joiner is chosen,
                    // so a current type missing from both lists throws before the next instruction
                    // is ever described.
                    continuation = joiner.concat(this.describeCzech(nextInstruction, true));
                }
                // When nextInstruction is null, continuation stays null and the empty string is
                // appended, so the result is just the current sentence.
                return current.concat(continuation != null ? continuation : "");
            }
            case 1: {
                // Dutch follows the same structure as Czech: the joiner depends only on the type
                // of the current instruction, and the next instruction is rendered in its "na"
                // form.
                String current = this.describeDutch(instruction, false);
                String continuation = null;
                if (nextInstruction != null) {
                    String joiner;
                    if ((instruction instanceof ArrivalInstruction) || (instruction instanceof DepartInstruction) || (instruction instanceof KeepInstruction) || (instruction instanceof ContinueInstruction) || (instruction instanceof ExitRoundaboutInstruction) || (instruction instanceof RoundaboutInstruction) || (instruction instanceof UTurnInstruction) || (instruction instanceof RoadFork) || (instruction instanceof RouteMerge) || (instruction instanceof RampInstruction) || (instruction instanceof TurnInstruction)) {
                        // Types in this first group yield ", daarna, "; Waypoint, OffRoute and
                        // BackOnRoute yield ", vervolgens, " instead.
                        joiner = ", daarna, ";
                    } else if ((instruction instanceof WaypointInstruction) || (instruction instanceof OffRoute) || (instruction instanceof BackOnRoute)) {
                        joiner = ", vervolgens, ";
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    continuation = joiner.concat(this.describeDutch(nextInstruction, true));
                }
                return current.concat(continuation != null ? continuation : "");
            }
            case 2: {
                // English uses the same type grouping as Czech and Dutch. A current
                // WaypointInstruction followed by a turn gives text like "... at your waypoint,
                // next, after 50 m, turn right".
                String current = this.describeEnglish(instruction, false);
                String continuation = null;
                if (nextInstruction != null) {
                    String joiner;
                    if ((instruction instanceof ArrivalInstruction) || (instruction instanceof DepartInstruction) || (instruction instanceof KeepInstruction) || (instruction instanceof ContinueInstruction) || (instruction instanceof ExitRoundaboutInstruction) || (instruction instanceof RoundaboutInstruction) || (instruction instanceof UTurnInstruction) || (instruction instanceof RoadFork) || (instruction instanceof RouteMerge) || (instruction instanceof RampInstruction) || (instruction instanceof TurnInstruction)) {
                        // The trailing comma and space keep the joined sentence readable when the
                        // next instruction starts with its distance lead, as in ", then, after 50
                        // m, ...".
                        joiner = ", then, ";
                    } else if ((instruction instanceof WaypointInstruction) || (instruction instanceof OffRoute) || (instruction instanceof BackOnRoute)) {
                        joiner = ", next, ";
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    continuation = joiner.concat(this.describeEnglish(nextInstruction, true));
                }
                return current.concat(continuation != null ? continuation : "");
            }
            case 3: {
                // German is the only language where an instance field of the current instruction,
                // the waypoint's reached flag, affects the joiner as well as its type.
                String current = this.describeGerman(instruction, false);
                String continuation = null;
                if (nextInstruction != null) {
                    // The plain ", " default is kept only when the current instruction is an
                    // ArrivalInstruction, because that is the only case in which the enclosing if
                    // is skipped.
                    String separator = ", ";
                    if (!(instruction instanceof ArrivalInstruction)) {
                        if (instruction instanceof WaypointInstruction) {
                            // A reached waypoint gives ", jetzt " and an unreached one gives ",
                            // dann ". No other type looks at its own fields when the joiner is
                            // chosen.
                            separator = ((WaypointInstruction) instruction).reached ? ", jetzt " : ", dann ";
                        } else if ((instruction instanceof DepartInstruction) || (instruction instanceof KeepInstruction) || (instruction instanceof ContinueInstruction) || (instruction instanceof ExitRoundaboutInstruction) || (instruction instanceof RoundaboutInstruction) || (instruction instanceof UTurnInstruction) || (instruction instanceof RoadFork) || (instruction instanceof RouteMerge) || (instruction instanceof RampInstruction) || (instruction instanceof TurnInstruction)) {
                            separator = ", dann ";
                        } else if ((instruction instanceof OffRoute) || (instruction instanceof BackOnRoute)) {
                            separator = ", dann ";
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    // German joiners end in a space, not a comma, and the following form of the
                    // distance lead is "nach 50 m ", so the result reads like ", dann nach 50 m
                    // rechts abbiegen".
                    continuation = separator.concat(this.describeGerman(nextInstruction, true));
                }
                return current.concat(continuation != null ? continuation : "");
            }
            case 4: {
                // Italian uses the same type grouping as Czech, Dutch and English, with the next
                // instruction rendered in its "dopo" form.
                String current = this.describeItalian(instruction, false);
                String continuation = null;
                if (nextInstruction != null) {
                    String joiner;
                    if ((instruction instanceof ArrivalInstruction) || (instruction instanceof DepartInstruction) || (instruction instanceof KeepInstruction) || (instruction instanceof ContinueInstruction) || (instruction instanceof ExitRoundaboutInstruction) || (instruction instanceof RoundaboutInstruction) || (instruction instanceof UTurnInstruction) || (instruction instanceof RoadFork) || (instruction instanceof RouteMerge) || (instruction instanceof RampInstruction) || (instruction instanceof TurnInstruction)) {
                        // ", poi " has no comma after the word, unlike ", dopo, " for the
                        // Waypoint, OffRoute and BackOnRoute group.
                        joiner = ", poi ";
                    } else if ((instruction instanceof WaypointInstruction) || (instruction instanceof OffRoute) || (instruction instanceof BackOnRoute)) {
                        joiner = ", dopo, ";
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    continuation = joiner.concat(this.describeItalian(nextInstruction, true));
                }
                return current.concat(continuation != null ? continuation : "");
            }
            case 5: {
            	// describeJapanese takes no following flag, so the next instruction's distance
            	// lead has the same shape as the current one.
            	String current = describeJapanese(instruction);
            	String continuation = null;
            	if (nextInstruction != null) {
            		// The joiner is fixed and no instanceof check is made here, so Japanese
            		// accepts any current type that describeJapanese can render and never throws
            		// at this step.
            		continuation = "その先、".concat(describeJapanese(nextInstruction));
            	}
            	return current.concat(continuation != null ? continuation : "");
            }
            case 6:
            // Grouping default with case 6 means every variant outside 0 to 6 produces Spanish
            // sentences.
            default: {
                String current = this.describeSpanish(instruction, false);
                String continuation = null;
                if (nextInstruction != null) {
                    // As in German, the separator starts as ", " and is replaced only when the
                    // current instruction is not an ArrivalInstruction.
                    String separator = ", ";
                    // As in the German case, Arrival keeps ", ". The other types get "luego".
                    if (!(instruction instanceof ArrivalInstruction)) {
                        if ((instruction instanceof WaypointInstruction) || (instruction instanceof DepartInstruction) || (instruction instanceof KeepInstruction) || (instruction instanceof ContinueInstruction) || (instruction instanceof ExitRoundaboutInstruction) || (instruction instanceof RoundaboutInstruction) || (instruction instanceof UTurnInstruction) || (instruction instanceof RoadFork) || (instruction instanceof RouteMerge) || (instruction instanceof RampInstruction) || (instruction instanceof TurnInstruction)) {
                            separator = ", luego ";
                        } else if ((instruction instanceof OffRoute) || (instruction instanceof BackOnRoute)) {
                            // OffRoute and BackOnRoute get the same ", luego " as the first group;
                            // only an instruction type outside both lists throws.
                            separator = ", luego ";
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    // The next instruction is rendered with following=true, so its distance lead
                    // reads "después de ..." instead of "En ...".
                    continuation = separator.concat(this.describeSpanish(nextInstruction, true));
                }
                return current.concat(continuation != null ? continuation : "");
            }
        }
    }

	/**
	 * Builds a Japanese sentence for one instruction. It always uses the same distance-lead shape,
	 * because it has no following flag. The instanceof checks run top to bottom and the first
	 * match returns, so the order of the checks decides which branch an instruction takes if it
	 * matches more than one type.
	 */
	public String describeJapanese(Instruction instruction) {
		// Only instructions that implement HasDistance can carry a distance lead. A HasDistance
		// whose getDistance returns null also ends up with no lead.
		final HasDistance hasDistance = (instruction instanceof HasDistance) ? ((HasDistance) instruction) : null;
		Number distance;
		String prefix;
		if (hasDistance != null && (distance = hasDistance.getDistance()) != null) {
			// The formatter output is followed by a fixed suffix; if it returns "300 m", the lead
			// is "300 m先、". Branches that use prefix start with this text.
			prefix = this.distanceFormatter.invoke(distance.doubleValue()) + "先、";
		} else {
			prefix = null;
		}
		// Turning null into the empty string lets every branch below call prefix.concat without a
		// null check.
		if (prefix == null) {
			prefix = "";
		}
		if (instruction instanceof ContinueInstruction) {
			final ContinueInstruction continueInstruction = (ContinueInstruction) instruction;
			final String streetName = continueInstruction.streetName;
			final String turnText = japaneseContinueTurn(continueInstruction.direction);
			// With a street name the sentence is street name, "を", then the turn text; without
			// one, only the turn text follows the distance lead.
			return prefix.concat(streetName != null ? streetName + "を" + turnText : turnText);
		}
		// The depart branch never uses prefix, so a distance attached to a DepartInstruction is
		// not spoken.
		if (instruction instanceof DepartInstruction) {
			final DepartInstruction departInstruction = (DepartInstruction) instruction;
			final String streetName = departInstruction.streetName;
			final CompassDirection direction = departInstruction.direction;
			if (streetName != null) {
				return streetName + "を" + japaneseCompass(direction) + "に進みます";
			}
			return japaneseCompass(direction).concat("に進みます");
		}
		if (instruction instanceof ArrivalInstruction) {
			final ArrivalInstruction arrivalInstruction = (ArrivalInstruction) instruction;
			final boolean arrived = arrivalInstruction.arrived;
			// once arrived, the distance is no longer announced
			final String lead = arrived ? "" : prefix;
			final String destinationName = arrivalInstruction.destinationName;
			// Four outcomes come from arrived and whether destinationName is null: arrived with or
			// without a name, or approaching with or without a name. Only the approaching forms
			// carry the distance lead.
			return lead.concat(arrived
					? destinationName != null ? "目的地の" + destinationName + "に到着しました"
					: "目的地に到着しました"
					: destinationName != null ? "目的地は" + destinationName + "にあります"
					: "まもなく目的地です");
		}
		if (instruction instanceof RoundaboutInstruction) {
			final RoundaboutInstruction roundaboutInstruction = (RoundaboutInstruction) instruction;
			// Only whether entry is null matters here; its value is never read.
			final boolean atRoundabout = roundaboutInstruction.entry != null;
			final Integer exitNumber = roundaboutInstruction.exitNumber;
			String ordinal = null;
			// Null and 0 give no ordinal. Any other number is written as digits, so exit 12 gives
			// "12番目の出口です", with no upper limit, unlike the European languages, which stop at 10.
			if (exitNumber != null && exitNumber.intValue() != 0) {
				ordinal = exitNumber.intValue() + "番目の";
			}
			final String exitText = (ordinal != null ? ordinal : "").concat("出口です");
			// When entry is non-null the exit text is prefixed with the roundabout word; otherwise
			// only the exit text follows the distance lead.
			return prefix.concat(atRoundabout ? "ロータリーの".concat(exitText) : exitText);
		}
		if (instruction instanceof ExitRoundaboutInstruction) {
			// An ExitRoundaboutInstruction has no exit number or entry, so its text is fixed apart
			// from the distance lead.
			return prefix.concat("ロータリーの出口です");
		}
		// These singletons are fetched once and reused by the fork, merge, ramp and turn chains
		// below. The slight variants are fetched only inside the turn branch, because only turns
		// accept them here.
		final SharpLeftTurn sharpLeft = SharpLeftTurn.INSTANCE;
		final SharpRightTurn sharpRight = SharpRightTurn.INSTANCE;
		final StraightStrategy straight = StraightStrategy.INSTANCE;
		final LeftTurn left = LeftTurn.INSTANCE;
		final RightTurn right = RightTurn.INSTANCE;
		// The fork chain is written twice, once with a street name and once without, and both must
		// accept the same five directions. A change to one half needs the same change to the
		// other.
		if (instruction instanceof RoadFork) {
			final RoadFork roadFork = (RoadFork) instruction;
			final String streetName = roadFork.streetName;
			final ForkDirection direction = roadFork.direction;
			String text;
			if (streetName != null) {
				if (direction.equals(left)) {
					text = "分岐を左方向、" + streetName + "へ";
				} else if (direction.equals(sharpLeft)) {
					text = "分岐を大きく左方向、" + streetName + "へ";
				} else if (direction.equals(right)) {
					text = "分岐を右方向、" + streetName + "へ";
				} else if (direction.equals(sharpRight)) {
					text = "分岐を大きく右方向、" + streetName + "へ";
				} else {
					// Only straight remains after the four turning cases. Slight turns are not
					// accepted at a fork and reach NoWhenBranchMatchedException.
					if (!direction.equals(straight)) {
						throw new NoWhenBranchMatchedException();
					}
					text = "分岐を直進方向、" + streetName + "へ";
				}
			} else if (direction.equals(left)) {
				text = "分岐を左方向です";
			} else if (direction.equals(sharpLeft)) {
				text = "分岐を大きく左方向です";
			} else if (direction.equals(right)) {
				text = "分岐を右方向です";
			} else if (direction.equals(sharpRight)) {
				text = "分岐を大きく右方向です";
			} else {
				if (!direction.equals(straight)) {
					throw new NoWhenBranchMatchedException();
				}
				text = "分岐を直進方向です";
			}
			return prefix.concat(text);
		}
		if (instruction instanceof KeepInstruction) {
			final KeepInstruction keepInstruction = (KeepInstruction) instruction;
			final String streetName = keepInstruction.streetName;
			// Keep goes through japaneseProceedTurn, so unlike fork, merge and ramp it accepts all
			// seven directions, including slight turns and straight.
			final String turnText = japaneseProceedTurn(keepInstruction.direction);
			return prefix.concat(streetName != null ? streetName + "を" + turnText : turnText);
		}
		if (instruction instanceof RouteMerge) {
			final RouteMerge routeMerge = (RouteMerge) instruction;
			final String streetName = routeMerge.streetName;
			final ForkDirection direction = routeMerge.direction;
			String text;
			if (streetName != null) {
				// A merge accepts only left, right and straight; any sharp or slight value reaches
				// NoWhenBranchMatchedException.
				if (direction.equals(left)) {
					text = "左へ合流し、" + streetName + "へ";
				} else if (direction.equals(right)) {
					text = "右へ合流し、" + streetName + "へ";
				} else {
					if (!direction.equals(straight)) {
						throw new NoWhenBranchMatchedException();
					}
					// For a straight merge the street name comes first and no side word is used;
					// with no name, only the bare merge verb is spoken.
					text = streetName.concat("へ合流します");
				}
			} else if (direction.equals(left)) {
				text = "左へ合流します";
			} else if (direction.equals(right)) {
				text = "右へ合流します";
			} else {
				if (!direction.equals(straight)) {
					throw new NoWhenBranchMatchedException();
				}
				text = "合流します";
			}
			return prefix.concat(text);
		}
		// Ramps accept the same three directions as merges: left, right and straight. Any other
		// value throws in both the named and unnamed chains.
		if (instruction instanceof RampInstruction) {
			final RampInstruction rampInstruction = (RampInstruction) instruction;
			final String streetName = rampInstruction.streetName;
			final ForkDirection direction = rampInstruction.direction;
			String text;
			if (streetName != null) {
				if (direction.equals(left)) {
					text = "左方向の高速道路入口、" + streetName + "へ";
				} else if (direction.equals(right)) {
					text = "右方向の高速道路入口、" + streetName + "へ";
				} else {
					if (!direction.equals(straight)) {
						throw new NoWhenBranchMatchedException();
					}
					// As with a merge, a straight ramp puts the street name first and omits any
					// side word.
					text = streetName.concat("への高速道路入口へ");
				}
			} else if (direction.equals(left)) {
				text = "左方向の高速道路入口へ";
			} else if (direction.equals(right)) {
				text = "右方向の高速道路入口へ";
			} else {
				if (!direction.equals(straight)) {
					throw new NoWhenBranchMatchedException();
				}
				text = "高速道路入口へ";
			}
			return prefix.concat(text);
		}
		if (instruction instanceof TurnInstruction) {
			final TurnInstruction turnInstruction = (TurnInstruction) instruction;
			// The end-of-road text sits between the distance lead and the turn text, giving lead,
			// end-of-road marker, then direction.
			final String endOfRoad = turnInstruction.endOfRoad ? "突き当たりを" : "";
			final String streetName = turnInstruction.streetName;
			final TurnDirection turnType = turnInstruction.turnType;
			final SlightRightTurn slightRight = SlightRightTurn.INSTANCE;
			final SlightLeftTurn slightLeft = SlightLeftTurn.INSTANCE;
			String text;
			if (streetName != null) {
				if (turnType.equals(left)) {
					text = "左折し、" + streetName + "へ";
				} else if (turnType.equals(slightLeft)) {
					text = "斜め左方向、" + streetName + "へ";
				} else if (turnType.equals(sharpLeft)) {
					text = "大きく左方向、" + streetName + "へ";
				} else if (turnType.equals(right)) {
					text = "右折し、" + streetName + "へ";
				} else if (turnType.equals(slightRight)) {
					text = "斜め右方向、" + streetName + "へ";
				} else {
					// A turn has no straight case here. After the six turning values, anything
					// else, straight included, reaches NoWhenBranchMatchedException.
					if (!turnType.equals(sharpRight)) {
						throw new NoWhenBranchMatchedException();
					}
					text = "大きく右方向、" + streetName + "へ";
				}
			} else if (turnType.equals(left)) {
				text = "左折です";
			} else if (turnType.equals(slightLeft)) {
				text = "斜め左方向です";
			} else if (turnType.equals(sharpLeft)) {
				text = "大きく左方向です";
			} else if (turnType.equals(right)) {
				text = "右折です";
			} else if (turnType.equals(slightRight)) {
				text = "斜め右方向です";
			} else {
				if (!turnType.equals(sharpRight)) {
					throw new NoWhenBranchMatchedException();
				}
				text = "大きく右方向です";
			}
			// Example: with prefix "100 m先、", endOfRoad true, no street name and a left turn, the
			// result is "100 m先、突き当たりを左折です".
			return prefix.concat(endOfRoad.concat(text));
		}
		if (instruction instanceof UTurnInstruction) {
			// A U-turn has only its fixed phrase after the distance lead; no street name or
			// direction is read.
			return prefix.concat("Uターンします");
		}
		if (instruction instanceof WaypointInstruction) {
			final WaypointInstruction waypointInstruction = (WaypointInstruction) instruction;
			final boolean reached = waypointInstruction.reached;
			// As with arrival, a reached waypoint drops the distance lead and only the unreached
			// form announces how far away it is.
			final String lead = reached ? "" : prefix;
			final String waypointName = waypointInstruction.waypointName;
			return lead.concat(reached
					? waypointName != null ? waypointName.concat("の経由地点に到着しました")
					: "経由地点に到着しました"
					: waypointName != null ? "まもなく" + waypointName + "の経由地点です"
					: "まもなく経由地点です");
		}
		if (instruction instanceof OffRoute) {
			// OffRoute sentences are fixed per type and never use the distance lead. A null type
			// makes the enum switch throw NullPointerException.
			switch (((OffRoute) instruction).type) {
				case Rerouting:
					return "ルートを外れました、経路を変更します";
				case ManualRerouteRequired:
					return "ルートを外れました、アプリまたはデバイスで経路を変更してください";
				case Disabled:
					return "ルートを外れました、経路に戻ってください";
				default:
					throw new NoWhenBranchMatchedException();
			}
		}
		if (instruction instanceof BackOnRoute) {
			// BackOnRoute chooses between two fixed texts by isReroute and ignores any distance.
			if (((BackOnRoute) instruction).isReroute) {
				return "経路変更が完了しました";
			}
			return "ルートに戻りました";
		}
		// Reached only when none of the instanceof checks above matched, so a new instruction type
		// must be added to this chain and to every other describe method.
		throw new NoWhenBranchMatchedException();
	}

	/**
	 * Builds a Czech sentence. following selects the lowercase relative lead used after a joiner.
	 * The text is built in the same order as the other languages: distance lead, then the first
	 * matching instanceof branch.
	 */
	public String describeCzech(final Instruction instruction, final boolean following) {
		final HasDistance hasDistance = (instruction instanceof HasDistance) ? ((HasDistance) instruction) : null;
		Number distance;
		String prefix;
		if (hasDistance != null && (distance = hasDistance.getDistance()) != null) {
			// If the formatter returns "200 m", the lead is "Za 200 m, " for the current
			// instruction and "za dalších 200 m, " for a following one.
			final String lead = following ? "za dalších" : "Za";
			final Object formatted = this.distanceFormatter.invoke(distance.doubleValue());
			prefix = new StringBuilder(lead).append(" ").append(formatted).append(", ").toString();
		} else {
			prefix = null;
		}
		if (prefix == null) {
			prefix = "";
		}
		// Starts as the straight word so that the Turn branch can leave it unchanged when turnType
		// is straight; every other accepted turn value overwrites it.
		String turnWord = "rovně";
		final SlightRightTurn slightRight = SlightRightTurn.INSTANCE;
		final SlightLeftTurn slightLeft = SlightLeftTurn.INSTANCE;
		final SharpRightTurn sharpRight = SharpRightTurn.INSTANCE;
		final SharpLeftTurn sharpLeft = SharpLeftTurn.INSTANCE;
		final StraightStrategy straight = StraightStrategy.INSTANCE;
		final RightTurn right = RightTurn.INSTANCE;
		final LeftTurn left = LeftTurn.INSTANCE;
		// Continue accepts all seven directions through its own chain here rather than through a
		// shared helper. The Keep branch repeats the same chain with a different verb.
		if (instruction instanceof ContinueInstruction) {
			final ContinueInstruction continueInstruction = (ContinueInstruction) instruction;
			final TurnDirection direction = continueInstruction.direction;
			String directionText;
			if (direction.equals(left)) {
				directionText = "vlevo";
			} else if (direction.equals(slightLeft)) {
				directionText = "mírně vlevo";
			} else if (direction.equals(sharpLeft)) {
				directionText = "prudce vlevo";
			} else if (direction.equals(right)) {
				directionText = "vpravo";
			} else if (direction.equals(slightRight)) {
				directionText = "mírně vpravo";
			} else if (direction.equals(sharpRight)) {
				directionText = "prudce vpravo";
			} else {
				if (!direction.equals(straight)) {
					throw new NoWhenBranchMatchedException();
				}
				directionText = "rovně";
			}
			final String streetName = continueInstruction.streetName;
			final String streetPart = streetName != null ? " na ".concat(streetName) : null;
			// Example: prefix "Za 200 m, ", a slight left and street "Hlavní" give "Za 200 m,
			// pokračujte mírně vlevo na Hlavní".
			return prefix + "pokračujte " + directionText + (streetPart == null ? "" : streetPart);
		}
		// Depart never uses the distance lead and starts with a capitalised verb. A street name is
		// attached after a comma, for example "Jeďte na sever, na Hlavní".
		if (instruction instanceof DepartInstruction) {
			final DepartInstruction departInstruction = (DepartInstruction) instruction;
			final String directionText;
			switch (departInstruction.direction) {
				case NORTH:
					directionText = "na sever";
					break;
				case NORTH_EAST:
					directionText = "na severovýchod";
					break;
				case EAST:
					directionText = "na východ";
					break;
				case SOUTH_EAST:
					directionText = "na jihovýchod";
					break;
				case SOUTH:
					directionText = "na jih";
					break;
				case SOUTH_WEST:
					directionText = "na jihozápad";
					break;
				case WEST:
					directionText = "na západ";
					break;
				case NORTH_WEST:
					directionText = "na severozápad";
					break;
				default:
					throw new NoWhenBranchMatchedException();
			}
			final String streetName = departInstruction.streetName;
			final String streetPart = streetName != null ? ", na ".concat(streetName) : null;
			return "Jeďte " + directionText + (streetPart == null ? "" : streetPart);
		}
		if (instruction instanceof ArrivalInstruction) {
			final ArrivalInstruction arrivalInstruction = (ArrivalInstruction) instruction;
			final boolean arrived = arrivalInstruction.arrived;
			// Only the approaching form keeps the distance lead. An arrived sentence is spoken
			// without a distance even if the instruction carries one.
			final String lead = arrived ? "" : prefix;
			final String destinationName = arrivalInstruction.destinationName;
			String text;
			if (arrived) {
				// With a name the arrived sentence places the name before the goal word, giving
				// "Dorazili jste na X, do cíle"; without one it is "Dorazili jste do cíle".
				final String namePart = destinationName != null ? "na " + destinationName + ", " : null;
				text = "Dorazili jste " + (namePart == null ? "" : namePart) + "do cíle";
			} else {
				final String namePart = destinationName != null ? "váš cíl bude na ".concat(destinationName) : null;
				text = namePart == null ? "dorazíte do cíle" : namePart;
			}
			return lead.concat(text);
		}
		if (instruction instanceof RoundaboutInstruction) {
			final RoundaboutInstruction roundaboutInstruction = (RoundaboutInstruction) instruction;
			final boolean noEntry = roundaboutInstruction.entry == null;
			final Integer exitNumber = roundaboutInstruction.exitNumber;
			String ordinal;
			// Only exits 1 to 10 have ordinals. Null, 0 or a number above 10 leaves ordinal null
			// and switches to the sentence that tells the driver to leave the roundabout.
			if (exitNumber != null && exitNumber.intValue() == 1) {
				ordinal = "prvním";
			} else if (exitNumber != null && exitNumber.intValue() == 2) {
				ordinal = "druhým";
			} else if (exitNumber != null && exitNumber.intValue() == 3) {
				ordinal = "třetím";
			} else if (exitNumber != null && exitNumber.intValue() == 4) {
				ordinal = "čtvrtým";
			} else if (exitNumber != null && exitNumber.intValue() == 5) {
				ordinal = "pátým";
			} else if (exitNumber != null && exitNumber.intValue() == 6) {
				ordinal = "šestým";
			} else if (exitNumber != null && exitNumber.intValue() == 7) {
				ordinal = "sedmým";
			} else if (exitNumber != null && exitNumber.intValue() == 8) {
				ordinal = "osmým";
			} else if (exitNumber != null && exitNumber.intValue() == 9) {
				ordinal = "devátým";
			} else if (exitNumber != null && exitNumber.intValue() == 10) {
				ordinal = "desátým";
			} else {
				ordinal = null;
			}
			// Example: entry non-null and exit 2 give "na kruhovém objezdu vyjeďte druhým
			// výjezdem"; with entry null the roundabout phrase is left out.
			return prefix.concat(ordinal != null
					? (noEntry ? "" : "na kruhovém objezdu ") + "vyjeďte " + ordinal + " výjezdem"
					: "opusťte kruhový objezd");
		}
		if (instruction instanceof ExitRoundaboutInstruction) {
			// Same text as the RoundaboutInstruction branch uses when no ordinal is found.
			return prefix.concat("opusťte kruhový objezd");
		}
		if (instruction instanceof RoadFork) {
			final RoadFork roadFork = (RoadFork) instruction;
			final ForkDirection direction = roadFork.direction;
			String text;
			// At a fork only left, sharp left, right, sharp right and straight are accepted.
			// Slight values reach NoWhenBranchMatchedException.
			if (direction.equals(left)) {
				text = "držte se vlevo na rozcestí";
			} else if (direction.equals(sharpLeft)) {
				text = "zahněte prudce doleva na rozcestí";
			} else if (direction.equals(right)) {
				text = "držte se vpravo na rozcestí";
			} else if (direction.equals(sharpRight)) {
				text = "zahněte prudce doprava na rozcestí";
			} else {
				if (!direction.equals(straight)) {
					throw new NoWhenBranchMatchedException();
				}
				text = "pokračujte rovně na rozcestí";
			}
			final String streetName = roadFork.streetName;
			final String streetPart = streetName != null ? " na ".concat(streetName) : null;
			// The street name, if any, is appended after the fork text with " na ", and the whole
			// is placed after the distance lead.
			return prefix.concat(text.concat(streetPart == null ? "" : streetPart));
		}
		if (instruction instanceof KeepInstruction) {
			final KeepInstruction keepInstruction = (KeepInstruction) instruction;
			final TurnDirection direction = keepInstruction.direction;
			String directionText;
			if (direction.equals(left)) {
				directionText = "vlevo";
			} else if (direction.equals(slightLeft)) {
				directionText = "mírně vlevo";
			} else if (direction.equals(sharpLeft)) {
				directionText = "prudce vlevo";
			} else if (direction.equals(right)) {
				directionText = "vpravo";
			} else if (direction.equals(slightRight)) {
				directionText = "mírně vpravo";
			} else if (direction.equals(sharpRight)) {
				directionText = "prudce vpravo";
			} else {
				if (!direction.equals(straight)) {
					throw new NoWhenBranchMatchedException();
				}
				directionText = "rovně";
			}
			final String streetName = keepInstruction.streetName;
			final String streetPart = streetName != null ? " na ".concat(streetName) : null;
			// Example: a right keep without a street name and prefix "Za 1 km, " give "Za 1 km,
			// držte se vpravo", assuming the formatter returns "1 km".
			return prefix + "držte se " + directionText + (streetPart == null ? "" : streetPart);
		}
		if (instruction instanceof RouteMerge) {
			final RouteMerge routeMerge = (RouteMerge) instruction;
			final ForkDirection direction = routeMerge.direction;
			String text;
			// Merges accept only left, right and straight. Any sharp or slight value throws.
			if (direction.equals(left)) {
				text = "zařaďte se vlevo";
			} else if (direction.equals(right)) {
				text = "zařaďte se vpravo";
			} else {
				if (!direction.equals(straight)) {
					throw new NoWhenBranchMatchedException();
				}
				text = "zařaďte se";
			}
			final String streetName = routeMerge.streetName;
			final String streetPart = streetName != null ? " na ".concat(streetName) : null;
			return prefix.concat(text.concat(streetPart == null ? "" : streetPart));
		}
		if (instruction instanceof RampInstruction) {
			final RampInstruction rampInstruction = (RampInstruction) instruction;
			final ForkDirection direction = rampInstruction.direction;
			String text;
			// Ramps accept the same three values as merges; straight gives the bare verb phrase
			// with no side.
			if (direction.equals(left)) {
				text = "použijte výjezd vlevo";
			} else if (direction.equals(right)) {
				text = "použijte výjezd vpravo";
			} else {
				if (!direction.equals(straight)) {
					throw new NoWhenBranchMatchedException();
				}
				text = "použijte výjezd";
			}
			final String streetName = rampInstruction.streetName;
			final String streetPart = streetName != null ? " na ".concat(streetName) : null;
			return prefix.concat(text.concat(streetPart == null ? "" : streetPart));
		}
		if (instruction instanceof TurnInstruction) {
			final TurnInstruction turnInstruction = (TurnInstruction) instruction;
			// End-of-road text comes first in the built sentence, before the turn verb, as in "na
			// konci silnice odbočte doleva".
			final String endOfRoad = turnInstruction.endOfRoad ? "na konci silnice " : "";
			final TurnDirection turnType = turnInstruction.turnType;
			if (turnType.equals(left)) {
				turnWord = "doleva";
			} else if (turnType.equals(slightLeft)) {
				turnWord = "mírně doleva";
			} else if (turnType.equals(sharpLeft)) {
				turnWord = "prudce doleva";
			} else if (turnType.equals(right)) {
				turnWord = "doprava";
			} else if (turnType.equals(slightRight)) {
				turnWord = "mírně doprava";
			} else if (turnType.equals(sharpRight)) {
				turnWord = "prudce doprava";
			} else if (!turnType.equals(straight)) {
				throw new NoWhenBranchMatchedException();
			}
			final String streetName = turnInstruction.streetName;
			final String streetPart = streetName != null ? " na ".concat(streetName) : null;
			final String streetText = streetPart == null ? "" : streetPart;
			return prefix.concat(new StringBuilder(endOfRoad).append("odbočte ").append(turnWord).append(streetText).toString());
		}
		if (instruction instanceof UTurnInstruction) {
			return prefix.concat("otočte se");
		}
		if (instruction instanceof WaypointInstruction) {
			final WaypointInstruction waypointInstruction = (WaypointInstruction) instruction;
			final boolean reached = waypointInstruction.reached;
			// As in arrival, only the approaching form carries the distance lead; the reached form
			// starts with a capitalised verb.
			final String lead = reached ? "" : prefix;
			final String reachedText = reached ? "Dorazili jste" : "dorazíte";
			final String waypointName = waypointInstruction.waypointName;
			final String namePart = waypointName != null ? " na ".concat(waypointName) : null;
			// Example: reached with name "Náměstí" gives "Dorazili jste k bodu trasy na Náměstí".
			return lead + reachedText + " k bodu trasy" + (namePart == null ? "" : namePart);
		}
		if (instruction instanceof OffRoute) {
			// OffRoute texts are fixed and ignore the prefix. Any type other than the three listed
			// reaches NoWhenBranchMatchedException.
			switch (((OffRoute) instruction).type) {
				case Rerouting:
					return "Jste mimo trasu, přepočítávám";
				case ManualRerouteRequired:
					return "Jste mimo trasu, pro přepočítání použijte aplikaci nebo zařízení";
				case Disabled:
					return "Jste mimo trasu, vraťte se na trasu";
				default:
					throw new NoWhenBranchMatchedException();
			}
		}
		if (instruction instanceof BackOnRoute) {
			// Chooses between two fixed texts and ignores the distance lead.
			if (((BackOnRoute) instruction).isReroute) {
				return "Přepočítání dokončeno";
			}
			return "Zpět na trase";
		}
		// Reached by any type not listed above; buildInstruction calls this for both instructions,
		// so either one can raise it.
		throw new NoWhenBranchMatchedException();
	}

	/**
	 * Builds a German sentence. Unlike the comma-separated leads of the other European languages,
	 * the German lead ends in a plain space, because the verb comes at the end of the sentence.
	 */
	public String describeGerman(final Instruction instruction, final boolean following) {
		final HasDistance hasDistance = (instruction instanceof HasDistance) ? ((HasDistance) instruction) : null;
		Number distance;
		String prefix;
		if (hasDistance != null && (distance = hasDistance.getDistance()) != null) {
			// With formatter output "200 m", the lead is "In 200 m " for the current instruction
			// and "nach 200 m " when following.
			final String lead = following ? "nach" : "In";
			final Object formatted = this.distanceFormatter.invoke(distance.doubleValue());
			prefix = new StringBuilder(lead).append(" ").append(formatted).append(" ").toString();
		} else {
			prefix = null;
		}
		if (prefix == null) {
			prefix = "";
		}
		if (instruction instanceof ContinueInstruction) {
			final ContinueInstruction continueInstruction = (ContinueInstruction) instruction;
			// Through germanTurnWord, any direction outside the seven singletons reaches
			// NoWhenBranchMatchedException before the sentence is built.
			final String turnWord = germanTurnWord(continueInstruction.direction);
			final String streetName = continueInstruction.streetName;
			final String streetPart = streetName != null ? " auf ".concat(streetName) : null;
			// Example: prefix "In 200 m ", direction straight and street "Hauptstraße" give "In
			// 200 m weiter geradeaus auf Hauptstraße".
			return prefix + "weiter " + turnWord + (streetPart != null ? streetPart : "");
		}
		// Depart ignores the distance lead; the sentence is direction text, then "fahren", then an
		// optional ", entlang" street part.
		if (instruction instanceof DepartInstruction) {
			final DepartInstruction departInstruction = (DepartInstruction) instruction;
			final String directionText;
			switch (departInstruction.direction) {
				case NORTH:
					directionText = "Richtung Norden";
					break;
				case NORTH_EAST:
					directionText = "Richtung Nordosten";
					break;
				case EAST:
					directionText = "Richtung Osten";
					break;
				case SOUTH_EAST:
					directionText = "Richtung Südosten";
					break;
				case SOUTH:
					directionText = "Richtung Süden";
					break;
				case SOUTH_WEST:
					directionText = "Richtung Südwesten";
					break;
				case WEST:
					directionText = "Richtung Westen";
					break;
				case NORTH_WEST:
					directionText = "Richtung Nordwesten";
					break;
				default:
					throw new NoWhenBranchMatchedException();
			}
			final String streetName = departInstruction.streetName;
			final String streetPart = streetName != null ? ", entlang ".concat(streetName) : null;
			return directionText + " fahren" + (streetPart != null ? streetPart : "");
		}
		if (instruction instanceof ArrivalInstruction) {
			final ArrivalInstruction arrivalInstruction = (ArrivalInstruction) instruction;
			final boolean arrived = arrivalInstruction.arrived;
			final String lead = arrived ? "" : prefix;
			final String destinationName = arrivalInstruction.destinationName;
			// text starts null and each branch fills it first from the named form and then from
			// the unnamed fallback, so it is never null at the return.
			String text = null;
			if (arrived) {
				if (destinationName != null) {
					// The destination name is set off by commas on both sides inside the arrived
					// sentence.
					text = "Sie haben das Ziel, " + destinationName + ", erreicht";
				}
				if (text == null) {
					text = "Sie haben das Ziel erreicht";
				}
			} else {
				if (destinationName != null) {
					text = "erreichen Sie das Ziel, ".concat(destinationName);
				}
				if (text == null) {
					text = "erreichen Sie das Ziel";
				}
			}
			return lead.concat(text);
		}
		if (instruction instanceof RoundaboutInstruction) {
			final RoundaboutInstruction roundaboutInstruction = (RoundaboutInstruction) instruction;
			// Entry is tested only for null and contributes a fixed roundabout phrase; its value
			// is not read.
			final String atRoundabout = roundaboutInstruction.entry != null ? "am Kreisverkehr " : "";
			final Integer exitNumber = roundaboutInstruction.exitNumber;
			String exitText = null;
			// Null or 0 leaves exitText null, and a number above 10 also leaves it null through
			// the default case. The sentence then uses the plain article "die".
			if (exitNumber != null && exitNumber.intValue() != 0) {
				String ordinal;
				switch (exitNumber) {
					case 1:
						ordinal = "erste";
						break;
					case 2:
						ordinal = "zweite";
						break;
					case 3:
						ordinal = "dritte";
						break;
					case 4:
						ordinal = "vierte";
						break;
					case 5:
						ordinal = "fünfte";
						break;
					case 6:
						ordinal = "sechste";
						break;
					case 7:
						ordinal = "siebte";
						break;
					case 8:
						ordinal = "achte";
						break;
					case 9:
						ordinal = "neunte";
						break;
					case 10:
						ordinal = "zehnte";
						break;
					default:
						ordinal = null;
						break;
				}
				if (ordinal != null) {
					exitText = "die ".concat(ordinal);
				}
			}
			// Example: prefix "In 200 m ", entry non-null and exit 2 give "In 200 m am
			// Kreisverkehr die zweite Ausfahrt nehmen".
			return prefix + atRoundabout + (exitText != null ? exitText : "die") + " Ausfahrt nehmen";
		}
		if (instruction instanceof ExitRoundaboutInstruction) {
			// Fixed text after the distance lead; no exit number is read.
			return prefix.concat("den Kreisverkehr verlassen");
		}
		// Only the three basic singletons are cached; the fork branch reads the sharp singletons
		// directly.
		final StraightStrategy straight = StraightStrategy.INSTANCE;
		final RightTurn right = RightTurn.INSTANCE;
		final LeftTurn left = LeftTurn.INSTANCE;
		if (instruction instanceof RoadFork) {
			final RoadFork roadFork = (RoadFork) instruction;
			final ForkDirection direction = roadFork.direction;
			String text;
			// A fork accepts left, sharp left, right, sharp right and straight. A slight value
			// reaches NoWhenBranchMatchedException.
			if (direction.equals(left)) {
				text = "an der Gabelung links halten";
			} else if (direction.equals(SharpLeftTurn.INSTANCE)) {
				text = "an der Gabelung scharf links";
			} else if (direction.equals(right)) {
				text = "an der Gabelung rechts halten";
			} else if (direction.equals(SharpRightTurn.INSTANCE)) {
				text = "an der Gabelung scharf rechts";
			} else {
				if (!direction.equals(straight)) {
					throw new NoWhenBranchMatchedException();
				}
				text = "an der Gabelung geradeaus";
			}
			final String streetName = roadFork.streetName;
			final String streetPart = streetName != null ? " auf ".concat(streetName) : null;
			// The street part follows the fork text, as in "an der Gabelung links halten auf B2".
			return prefix.concat(text.concat(streetPart != null ? streetPart : ""));
		}
		if (instruction instanceof KeepInstruction) {
			final KeepInstruction keepInstruction = (KeepInstruction) instruction;
			final String turnWord = germanTurnWord(keepInstruction.direction);
			final String streetName = keepInstruction.streetName;
			final String streetPart = streetName != null ? " auf ".concat(streetName) : null;
			// Keep uses germanTurnWord, so all seven directions are accepted and the sentence
			// reads like "links halten auf X".
			return prefix + turnWord + " halten" + (streetPart != null ? streetPart : "");
		}
		if (instruction instanceof RouteMerge) {
			final RouteMerge routeMerge = (RouteMerge) instruction;
			final ForkDirection direction = routeMerge.direction;
			String text;
			// Merges accept left, right and straight only; straight gives the bare verb.
			if (direction.equals(left)) {
				text = "links einfädeln";
			} else if (direction.equals(right)) {
				text = "rechts einfädeln";
			} else {
				if (!direction.equals(straight)) {
					throw new NoWhenBranchMatchedException();
				}
				text = "einfädeln";
			}
			final String streetName = routeMerge.streetName;
			final String streetPart = streetName != null ? " auf ".concat(streetName) : null;
			return prefix.concat(text.concat(streetPart != null ? streetPart : ""));
		}
		if (instruction instanceof RampInstruction) {
			final RampInstruction rampInstruction = (RampInstruction) instruction;
			final ForkDirection direction = rampInstruction.direction;
			String text;
			if (direction.equals(left)) {
				text = "die Ausfahrt links";
			} else if (direction.equals(right)) {
				text = "die Ausfahrt rechts";
			} else {
				if (!direction.equals(straight)) {
					throw new NoWhenBranchMatchedException();
				}
				text = "die Ausfahrt";
			}
			final String streetName = rampInstruction.streetName;
			final String streetPart = streetName != null ? " auf ".concat(streetName) : null;
			// The street part sits before the final verb, so a named ramp gives "die Ausfahrt
			// rechts auf X nehmen".
			return prefix + text + (streetPart != null ? streetPart : "") + " nehmen";
		}
		if (instruction instanceof TurnInstruction) {
			final TurnInstruction turnInstruction = (TurnInstruction) instruction;
			final String endOfRoad = turnInstruction.endOfRoad ? "am Ende der Straße " : "";
			final String turnWord = germanTurnWord(turnInstruction.turnType);
			final String streetName = turnInstruction.streetName;
			final String streetPart = streetName != null ? " auf ".concat(streetName) : null;
			final String streetText = streetPart != null ? streetPart : "";
			// Example: end of road and a right turn without a street name give "am Ende der Straße
			// rechts abbiegen" after the distance lead.
			return prefix.concat(new StringBuilder(endOfRoad).append(turnWord).append(" abbiegen").append(streetText).toString());
		}
		if (instruction instanceof UTurnInstruction) {
			// Fixed phrase after the distance lead.
			return prefix.concat("bitte wenden");
		}
		if (instruction instanceof WaypointInstruction) {
			final WaypointInstruction waypointInstruction = (WaypointInstruction) instruction;
			final boolean reached = waypointInstruction.reached;
			// Only an unreached waypoint keeps the distance lead.
			final String lead = reached ? "" : prefix;
			final String waypointName = waypointInstruction.waypointName;
			// As in arrival, text is filled by the named form first and then by the unnamed
			// fallback, so it is always set before the return.
			String text = null;
			if (reached) {
				if (waypointName != null) {
					text = "Sie haben den Wegpunkt, " + waypointName + ", erreicht";
				}
				if (text == null) {
					text = "Sie haben den Wegpunkt erreicht";
				}
			} else {
				if (waypointName != null) {
					text = "erreichen Sie den Wegpunkt, ".concat(waypointName);
				}
				if (text == null) {
					text = "erreichen Sie den Wegpunkt";
				}
			}
			return lead.concat(text);
		}
		if (instruction instanceof OffRoute) {
			// Fixed sentences per type; the distance lead is not used.
			switch (((OffRoute) instruction).type) {
				case Rerouting:
					return "Abweichung von der Route. Route wird neu berechnet";
				case ManualRerouteRequired:
					return "Abweichung von der Route, App oder Gerät zur Neuberechnung verwenden";
				case Disabled:
					return "Abweichung von der Route. Kehren Sie zur Route zurück";
				default:
					throw new NoWhenBranchMatchedException();
			}
		}
		if (instruction instanceof BackOnRoute) {
			// Two fixed texts chosen by isReroute.
			if (((BackOnRoute) instruction).isReroute) {
				return "Neuberechnung abgeschlossen";
			}
			return "Zurück auf der Route";
		}
		// Reached by any instruction type not matched above.
		throw new NoWhenBranchMatchedException();
	}

	/**
	 * Builds an English sentence. following switches the lead from the capitalised "In" to the
	 * lowercase "after", because a following sentence sits after a joiner in the middle of the
	 * output.
	 */
	public String describeEnglish(final Instruction instruction, final boolean following) {
		final HasDistance hasDistance = (instruction instanceof HasDistance) ? ((HasDistance) instruction) : null;
		Number distance;
		String prefix;
		if (hasDistance != null && (distance = hasDistance.getDistance()) != null) {
			// With formatter output "200 m", the lead is "In 200 m, " or "after 200 m, ".
			final String lead = following ? "after" : "In";
			final Object formatted = this.distanceFormatter.invoke(distance.doubleValue());
			prefix = new StringBuilder(lead).append(" ").append(formatted).append(", ").toString();
		} else {
			prefix = null;
		}
		if (prefix == null) {
			prefix = "";
		}
		if (instruction instanceof ContinueInstruction) {
			final ContinueInstruction continueInstruction = (ContinueInstruction) instruction;
			final String turnWord = englishTurnWord(continueInstruction.direction);
			final String streetName = continueInstruction.streetName;
			final String streetPart = streetName != null ? " on ".concat(streetName) : null;
			// Example: prefix "In 200 m, ", direction slight right and street "High St" give "In
			// 200 m, continue slight right on High St".
			return prefix + "continue " + turnWord + (streetPart != null ? streetPart : "");
		}
		// Depart ignores the distance lead; with a street it gives "Head north, on High St".
		if (instruction instanceof DepartInstruction) {
			final DepartInstruction departInstruction = (DepartInstruction) instruction;
			final String directionText;
			switch (departInstruction.direction) {
				case NORTH:
					directionText = "north";
					break;
				case NORTH_EAST:
					directionText = "north east";
					break;
				case EAST:
					directionText = "east";
					break;
				case SOUTH_EAST:
					directionText = "south east";
					break;
				case SOUTH:
					directionText = "south";
					break;
				case SOUTH_WEST:
					directionText = "south west";
					break;
				case WEST:
					directionText = "west";
					break;
				case NORTH_WEST:
					directionText = "north west";
					break;
				default:
					throw new NoWhenBranchMatchedException();
			}
			final String streetName = departInstruction.streetName;
			final String streetPart = streetName != null ? ", on ".concat(streetName) : null;
			return "Head " + directionText + (streetPart != null ? streetPart : "");
		}
		if (instruction instanceof ArrivalInstruction) {
			final ArrivalInstruction arrivalInstruction = (ArrivalInstruction) instruction;
			final boolean arrived = arrivalInstruction.arrived;
			// The distance lead is spoken only before the approaching sentence.
			final String lead = arrived ? "" : prefix;
			final String destinationName = arrivalInstruction.destinationName;
			String text;
			if (arrived) {
				final String namePart = destinationName != null ? "on " + destinationName + "," : null;
				// Without a name: "You have arrived at your destination". With one: "You have
				// arrived on X, your destination".
				text = "You have arrived " + (namePart == null ? "at" : namePart) + " your destination";
			} else {
				// The approaching form with a name replaces the whole sentence rather than
				// extending it.
				final String namePart = destinationName != null ? "your destination will be on ".concat(destinationName) : null;
				text = namePart == null ? "you will arrive at your destination" : namePart;
			}
			return lead.concat(text);
		}
		if (instruction instanceof RoundaboutInstruction) {
			final RoundaboutInstruction roundaboutInstruction = (RoundaboutInstruction) instruction;
			final boolean noEntry = roundaboutInstruction.entry == null;
			final Integer exitNumber = roundaboutInstruction.exitNumber;
			String ordinal;
			// Only exits 1 to 10 get an ordinal; null, 0 or a larger number leave it null and the
			// sentence drops the ordinal.
			if (exitNumber != null && exitNumber.intValue() == 1) {
				ordinal = "first";
			} else if (exitNumber != null && exitNumber.intValue() == 2) {
				ordinal = "second";
			} else if (exitNumber != null && exitNumber.intValue() == 3) {
				ordinal = "third";
			} else if (exitNumber != null && exitNumber.intValue() == 4) {
				ordinal = "fourth";
			} else if (exitNumber != null && exitNumber.intValue() == 5) {
				ordinal = "fifth";
			} else if (exitNumber != null && exitNumber.intValue() == 6) {
				ordinal = "sixth";
			} else if (exitNumber != null && exitNumber.intValue() == 7) {
				ordinal = "seventh";
			} else if (exitNumber != null && exitNumber.intValue() == 8) {
				ordinal = "eighth";
			} else if (exitNumber != null && exitNumber.intValue() == 9) {
				ordinal = "ninth";
			} else if (exitNumber != null && exitNumber.intValue() == 10) {
				ordinal = "tenth";
			} else {
				ordinal = null;
			}
			final String ordinalPart = ordinal != null ? ordinal.concat(" ") : null;
			// Example: entry non-null and exit 3 give "at the roundabout, take the third exit"; a
			// null exit with no entry gives "take the exit".
			return prefix + (!noEntry ? "at the roundabout, " : "") + "take the " + ((ordinalPart == null ? "" : ordinalPart).concat("exit"));
		}
		if (instruction instanceof ExitRoundaboutInstruction) {
			// Fixed phrase after the distance lead, with no exit number.
			return prefix.concat("exit the roundabout");
		}
		// The sharp singletons are read directly in the fork chain; only these three are cached.
		final StraightStrategy straight = StraightStrategy.INSTANCE;
		final RightTurn right = RightTurn.INSTANCE;
		final LeftTurn left = LeftTurn.INSTANCE;
		if (instruction instanceof RoadFork) {
			final RoadFork roadFork = (RoadFork) instruction;
			final ForkDirection direction = roadFork.direction;
			String text;
			// Slight values are not accepted at a fork and reach NoWhenBranchMatchedException.
			if (direction.equals(left)) {
				text = "keep left at the fork";
			} else if (direction.equals(SharpLeftTurn.INSTANCE)) {
				text = "take a sharp left at the fork";
			} else if (direction.equals(right)) {
				text = "keep right at the fork";
			} else if (direction.equals(SharpRightTurn.INSTANCE)) {
				text = "take a sharp right at the fork";
			} else {
				if (!direction.equals(straight)) {
					throw new NoWhenBranchMatchedException();
				}
				text = "keep straight at the fork";
			}
			final String streetName = roadFork.streetName;
			final String streetPart = streetName != null ? " on to ".concat(streetName) : null;
			// A street name is appended with " on to ", as in "keep left at the fork on to X".
			return prefix.concat(text.concat(streetPart != null ? streetPart : ""));
		}
		if (instruction instanceof KeepInstruction) {
			final KeepInstruction keepInstruction = (KeepInstruction) instruction;
			final String turnWord = englishTurnWord(keepInstruction.direction);
			final String streetName = keepInstruction.streetName;
			final String streetPart = streetName != null ? " on ".concat(streetName) : null;
			// Keep accepts all seven directions through englishTurnWord, for example "keep slight
			// left on X".
			return prefix + "keep " + turnWord + (streetPart != null ? streetPart : "");
		}
		if (instruction instanceof RouteMerge) {
			final RouteMerge routeMerge = (RouteMerge) instruction;
			final ForkDirection direction = routeMerge.direction;
			String text;
			// Merges accept left, right and straight only; straight gives the bare verb.
			if (direction.equals(left)) {
				text = "merge left";
			} else if (direction.equals(right)) {
				text = "merge right";
			} else {
				if (!direction.equals(straight)) {
					throw new NoWhenBranchMatchedException();
				}
				text = "merge";
			}
			final String streetName = routeMerge.streetName;
			final String streetPart = streetName != null ? " on to ".concat(streetName) : null;
			return prefix.concat(text.concat(streetPart != null ? streetPart : ""));
		}
		if (instruction instanceof RampInstruction) {
			final RampInstruction rampInstruction = (RampInstruction) instruction;
			final ForkDirection direction = rampInstruction.direction;
			String text;
			// Ramps accept the same three values; straight gives "take the ramp" with no side.
			if (direction.equals(left)) {
				text = "take the ramp on the left";
			} else if (direction.equals(right)) {
				text = "take the ramp on the right";
			} else {
				if (!direction.equals(straight)) {
					throw new NoWhenBranchMatchedException();
				}
				text = "take the ramp";
			}
			final String streetName = rampInstruction.streetName;
			final String streetPart = streetName != null ? " on to ".concat(streetName) : null;
			return prefix.concat(text.concat(streetPart != null ? streetPart : ""));
		}
		if (instruction instanceof TurnInstruction) {
			final TurnInstruction turnInstruction = (TurnInstruction) instruction;
			final String endOfRoad = turnInstruction.endOfRoad ? "at the end of the road, " : "";
			final String turnWord = englishTurnWord(turnInstruction.turnType);
			final String streetName = turnInstruction.streetName;
			final String streetPart = streetName != null ? " on to ".concat(streetName) : null;
			final String streetText = streetPart != null ? streetPart : "";
			// Example: end of road, a left turn and street "Mill Rd" give "at the end of the road,
			// turn left on to Mill Rd" after the distance lead.
			return prefix.concat(new StringBuilder(endOfRoad).append("turn ").append(turnWord).append(streetText).toString());
		}
		if (instruction instanceof UTurnInstruction) {
			// Fixed phrase after the distance lead.
			return prefix.concat("make a U-turn");
		}
		if (instruction instanceof WaypointInstruction) {
			final WaypointInstruction waypointInstruction = (WaypointInstruction) instruction;
			final boolean reached = waypointInstruction.reached;
			final String lead = reached ? "" : prefix;
			final String reachedText = reached ? "Arrived" : "you will arrive";
			final String waypointName = waypointInstruction.waypointName;
			final String namePart = waypointName != null ? " on ".concat(waypointName) : null;
			// Example: reached with name "Depot" gives "Arrived at your waypoint on Depot";
			// unreached without a name gives the lead plus "you will arrive at your waypoint".
			return lead + reachedText + " at your waypoint" + (namePart != null ? namePart : "");
		}
		if (instruction instanceof OffRoute) {
			// Fixed sentences per OffRoute type; the distance lead is not used.
			switch (((OffRoute) instruction).type) {
				case Rerouting:
					return "You are off route, rerouting";
				case ManualRerouteRequired:
					return "You are off route, use app or device to reroute";
				case Disabled:
					return "You are off route, re-join route";
				default:
					throw new NoWhenBranchMatchedException();
			}
		}
		if (instruction instanceof BackOnRoute) {
			// Two fixed texts chosen by isReroute.
			if (((BackOnRoute) instruction).isReroute) {
				return "Reroute complete";
			}
			return "Back on route";
		}
		// Reached by any instruction type not matched above.
		throw new NoWhenBranchMatchedException();
	}

	/**
	 * Builds a Spanish sentence. following selects "después de" instead of "En" for the lead, and
	 * the lead ends in a comma as in the other comma-style languages.
	 */
	public String describeSpanish(final Instruction instruction, final boolean following) {
		final HasDistance hasDistance = (instruction instanceof HasDistance) ? ((HasDistance) instruction) : null;
		Number distance;
		String prefix;
		if (hasDistance != null && (distance = hasDistance.getDistance()) != null) {
			// With formatter output "200 m", the lead is "En 200 m, " or "después de 200 m, ".
			final String lead = following ? "después de" : "En";
			final Object formatted = this.distanceFormatter.invoke(distance.doubleValue());
			prefix = new StringBuilder(lead).append(" ").append(formatted).append(", ").toString();
		} else {
			prefix = null;
		}
		if (prefix == null) {
			prefix = "";
		}
		if (instruction instanceof ContinueInstruction) {
			final ContinueInstruction continueInstruction = (ContinueInstruction) instruction;
			final String turnWord = spanishTurnWord(continueInstruction.direction);
			final String streetName = continueInstruction.streetName;
			final String streetPart = streetName != null ? " hacia ".concat(streetName) : null;
			// Example: prefix "En 200 m, ", a left direction and street "Calle Mayor" give "En 200
			// m, continúe a la izquierda hacia Calle Mayor".
			return prefix + "continúe " + turnWord + (streetPart != null ? streetPart : "");
		}
		// Depart ignores the distance lead and always adds an article before the compass word,
		// giving "Diríjase hacia el norte".
		if (instruction instanceof DepartInstruction) {
			final DepartInstruction departInstruction = (DepartInstruction) instruction;
			final String directionText;
			switch (departInstruction.direction) {
				case NORTH:
					directionText = "el norte";
					break;
				case NORTH_EAST:
					directionText = "el noreste";
					break;
				case EAST:
					directionText = "el este";
					break;
				case SOUTH_EAST:
					directionText = "el sureste";
					break;
				case SOUTH:
					directionText = "el sur";
					break;
				case SOUTH_WEST:
					directionText = "el suroeste";
					break;
				case WEST:
					directionText = "el oeste";
					break;
				case NORTH_WEST:
					directionText = "el noroeste";
					break;
				default:
					throw new NoWhenBranchMatchedException();
			}
			final String streetName = departInstruction.streetName;
			final String streetPart = streetName != null ? ", hacia ".concat(streetName) : null;
			return "Diríjase hacia " + directionText + (streetPart != null ? streetPart : "");
		}
		if (instruction instanceof ArrivalInstruction) {
			final ArrivalInstruction arrivalInstruction = (ArrivalInstruction) instruction;
			final boolean arrived = arrivalInstruction.arrived;
			final String lead = arrived ? "" : prefix;
			final String destinationName = arrivalInstruction.destinationName;
			String text;
			if (arrived) {
				final String namePart = destinationName != null ? "a " + destinationName + "," : null;
				// Without a name: "Ha llegado a su destino". With one the name is set off by a
				// comma: "Ha llegado a X, su destino".
				text = "Ha llegado " + (namePart == null ? "a" : namePart) + " su destino";
			} else {
				final String namePart = destinationName != null ? "su destino estará en ".concat(destinationName) : null;
				text = namePart == null ? "llegará a su destino" : namePart;
			}
			return lead.concat(text);
		}
		if (instruction instanceof RoundaboutInstruction) {
			final RoundaboutInstruction roundaboutInstruction = (RoundaboutInstruction) instruction;
			final boolean noEntry = roundaboutInstruction.entry == null;
			final Integer exitNumber = roundaboutInstruction.exitNumber;
			String ordinal;
			// Ordinals are feminine to agree with "salida"; exits outside 1 to 10, 0 or null give
			// no ordinal.
			if (exitNumber != null && exitNumber.intValue() == 1) {
				ordinal = "primera";
			} else if (exitNumber != null && exitNumber.intValue() == 2) {
				ordinal = "segunda";
			} else if (exitNumber != null && exitNumber.intValue() == 3) {
				ordinal = "tercera";
			} else if (exitNumber != null && exitNumber.intValue() == 4) {
				ordinal = "cuarta";
			} else if (exitNumber != null && exitNumber.intValue() == 5) {
				ordinal = "quinta";
			} else if (exitNumber != null && exitNumber.intValue() == 6) {
				ordinal = "sexta";
			} else if (exitNumber != null && exitNumber.intValue() == 7) {
				ordinal = "séptima";
			} else if (exitNumber != null && exitNumber.intValue() == 8) {
				ordinal = "octava";
			} else if (exitNumber != null && exitNumber.intValue() == 9) {
				ordinal = "novena";
			} else if (exitNumber != null && exitNumber.intValue() == 10) {
				ordinal = "décima";
			} else {
				ordinal = null;
			}
			final String ordinalPart = ordinal != null ? ordinal.concat(" ") : null;
			final String ordinalText = ordinalPart == null ? "" : ordinalPart;
			final String atRoundabout = !noEntry ? "en la rotonda, " : "";
			// Example: entry non-null and exit 2 give "en la rotonda, tome la segunda salida";
			// with no ordinal the text is "tome la salida".
			return prefix.concat(new StringBuilder(atRoundabout).append("tome la ").append(ordinalText).append("salida").toString());
		}
		if (instruction instanceof ExitRoundaboutInstruction) {
			// Fixed phrase after the distance lead.
			return prefix.concat("salga de la rotonda");
		}
		// Shared default for the fork and ramp branches: left, and at a fork sharp left, keep this
		// value because no branch below overwrites it for those directions.
		String side = "a la izquierda";
		final RightTurn right = RightTurn.INSTANCE;
		final LeftTurn left = LeftTurn.INSTANCE;
		final StraightStrategy straight = StraightStrategy.INSTANCE;
		if (instruction instanceof RoadFork) {
			final RoadFork roadFork = (RoadFork) instruction;
			final ForkDirection direction = roadFork.direction;
			String text;
			// Straight is checked first because it uses a different verb phrase; only the turning
			// directions reach the "gire" sentence.
			if (direction.equals(straight)) {
				text = "siga recto en la bifurcación";
			} else {
				// Right and sharp right both become "a la derecha". Slight values reach
				// NoWhenBranchMatchedException.
				if (!direction.equals(left) && !direction.equals(SharpLeftTurn.INSTANCE)) {
					if (!direction.equals(right) && !direction.equals(SharpRightTurn.INSTANCE)) {
						if (!direction.equals(straight)) {
							throw new NoWhenBranchMatchedException();
						}
						side = "recto";
					} else {
						side = "a la derecha";
					}
				}
				// Example: sharp right gives "gire a la derecha en la bifurcación", the same text
				// as a plain right.
				text = "gire " + side + " en la bifurcación";
			}
			final String streetName = roadFork.streetName;
			final String streetPart = streetName != null ? " hacia ".concat(streetName) : null;
			return prefix.concat(text.concat(streetPart != null ? streetPart : ""));
		}
		if (instruction instanceof KeepInstruction) {
			final KeepInstruction keepInstruction = (KeepInstruction) instruction;
			final TurnDirection direction = keepInstruction.direction;
			// Straight is handled before spanishTurnWord is called, so "siga recto" replaces
			// "manténgase recto".
			final String text = direction.equals(straight) ? "siga recto" : "manténgase ".concat(spanishTurnWord(direction));
			final String streetName = keepInstruction.streetName;
			final String streetPart = streetName != null ? " hacia ".concat(streetName) : null;
			return prefix.concat(text.concat(streetPart != null ? streetPart : ""));
		}
		if (instruction instanceof RouteMerge) {
			final RouteMerge routeMerge = (RouteMerge) instruction;
			final ForkDirection direction = routeMerge.direction;
			String lane;
			if (direction.equals(left)) {
				lane = "de la izquierda";
			} else if (direction.equals(right)) {
				lane = "de la derecha";
			} else {
				if (!direction.equals(straight)) {
					throw new NoWhenBranchMatchedException();
				}
				// A straight merge names the middle lane instead of a side.
				lane = "central";
			}
			final String streetName = routeMerge.streetName;
			final String streetPart = streetName != null ? " hacia ".concat(streetName) : null;
			return prefix + "incorpórese al carril " + lane + (streetPart != null ? streetPart : "");
		}
		if (instruction instanceof RampInstruction) {
			final RampInstruction rampInstruction = (RampInstruction) instruction;
			final ForkDirection direction = rampInstruction.direction;
			// Left keeps the shared default side. Right and straight overwrite it, and any other
			// value, sharp or slight, throws.
			if (!direction.equals(left)) {
				if (direction.equals(right)) {
					side = "a la derecha";
				} else {
					if (!direction.equals(straight)) {
						throw new NoWhenBranchMatchedException();
					}
					side = "de frente";
				}
			}
			final String streetName = rampInstruction.streetName;
			final String streetPart = streetName != null ? " hacia ".concat(streetName) : null;
			// Example: a straight ramp with no street gives "tome la rampa de frente" after the
			// distance lead.
			return prefix + "tome la rampa " + side + (streetPart != null ? streetPart : "");
		}
		if (instruction instanceof TurnInstruction) {
			final TurnInstruction turnInstruction = (TurnInstruction) instruction;
			final String endOfRoad = turnInstruction.endOfRoad ? "al final de la carretera, " : "";
			final String turnWord = spanishTurnWord(turnInstruction.turnType);
			final String streetName = turnInstruction.streetName;
			final String streetPart = streetName != null ? " hacia ".concat(streetName) : null;
			final String streetText = streetPart != null ? streetPart : "";
			// Example: end of road and a right turn give "al final de la carretera, gire a la
			// derecha" after the distance lead.
			return prefix.concat(new StringBuilder(endOfRoad).append("gire ").append(turnWord).append(streetText).toString());
		}
		if (instruction instanceof UTurnInstruction) {
			// Fixed phrase after the distance lead.
			return prefix.concat("cambie de sentido");
		}
		if (instruction instanceof WaypointInstruction) {
			final WaypointInstruction waypointInstruction = (WaypointInstruction) instruction;
			final boolean reached = waypointInstruction.reached;
			// Only an unreached waypoint keeps the distance lead.
			final String lead = reached ? "" : prefix;
			final String waypointName = waypointInstruction.waypointName;
			final String namePart = waypointName != null ? " en ".concat(waypointName) : null;
			final String text;
			if (reached) {
				text = "Punto de paso alcanzado".concat(namePart != null ? namePart : "");
			} else {
				text = "llegará a su punto de paso".concat(namePart != null ? namePart : "");
			}
			return lead.concat(text);
		}
		if (instruction instanceof OffRoute) {
			final String advice;
			// Only the advice varies by type; it is appended to one shared opening, and the
			// distance lead is not used.
			switch (((OffRoute) instruction).type) {
				case Rerouting:
					advice = "recalculando";
					break;
				case ManualRerouteRequired:
					advice = "use la aplicación o el dispositivo para recalcular";
					break;
				case Disabled:
					advice = "vuelva a la ruta";
					break;
				default:
					throw new NoWhenBranchMatchedException();
			}
			return "Está fuera de ruta, ".concat(advice);
		}
		if (instruction instanceof BackOnRoute) {
			// Two fixed texts chosen by isReroute.
			if (((BackOnRoute) instruction).isReroute) {
				return "Nueva ruta calculada";
			}
			return "Ha vuelto a la ruta";
		}
		// Reached by any instruction type not matched above.
		throw new NoWhenBranchMatchedException();
	}

	/**
	 * Builds an Italian sentence. following selects "dopo" instead of "Tra", and the roundabout
	 * branch chooses its article from the first letter of the exit text.
	 */
	public String describeItalian(final Instruction instruction, final boolean following) {
		final HasDistance hasDistance = (instruction instanceof HasDistance) ? ((HasDistance) instruction) : null;
		Number distance;
		String prefix;
		if (hasDistance != null && (distance = hasDistance.getDistance()) != null) {
			// With formatter output "200 m", the lead is "Tra 200 m, " or "dopo 200 m, ".
			final String lead = following ? "dopo" : "Tra";
			final Object formatted = this.distanceFormatter.invoke(distance.doubleValue());
			prefix = new StringBuilder(lead).append(" ").append(formatted).append(", ").toString();
		} else {
			prefix = null;
		}
		if (prefix == null) {
			prefix = "";
		}
		if (instruction instanceof ContinueInstruction) {
			final ContinueInstruction continueInstruction = (ContinueInstruction) instruction;
			final String turnWord = italianTurnWord(continueInstruction.direction);
			final String streetName = continueInstruction.streetName;
			final String streetPart = streetName != null ? " su ".concat(streetName) : null;
			// Example: prefix "Tra 200 m, ", straight and street "Via Roma" give "Tra 200 m,
			// continua dritto su Via Roma".
			return prefix + "continua " + turnWord + (streetPart != null ? streetPart : "");
		}
		if (instruction instanceof DepartInstruction) {
			final DepartInstruction departInstruction = (DepartInstruction) instruction;
			final String directionText;
			switch (departInstruction.direction) {
				case NORTH:
					directionText = "nord";
					break;
				case NORTH_EAST:
					directionText = "nord-est";
					break;
				case EAST:
					directionText = "est";
					break;
				case SOUTH_EAST:
					directionText = "sud-est";
					break;
				case SOUTH:
					directionText = "sud";
					break;
				case SOUTH_WEST:
					directionText = "sud-ovest";
					break;
				case WEST:
					directionText = "ovest";
					break;
				case NORTH_WEST:
					directionText = "nord-ovest";
					break;
				default:
					throw new NoWhenBranchMatchedException();
			}
			final String streetName = departInstruction.streetName;
			final String streetPart = streetName != null ? ", su ".concat(streetName) : null;
			// Depart ignores the distance lead, as in the other languages.
			return "Dirigiti verso " + directionText + (streetPart != null ? streetPart : "");
		}
		if (instruction instanceof ArrivalInstruction) {
			final ArrivalInstruction arrivalInstruction = (ArrivalInstruction) instruction;
			final boolean arrived = arrivalInstruction.arrived;
			final String lead = arrived ? "" : prefix;
			final String destinationName = arrivalInstruction.destinationName;
			String text;
			if (arrived) {
				final String namePart = destinationName != null ? "a " + destinationName + "," : null;
				// Without a name: "Sei arrivato a destinazione". With one: "Sei arrivato a X,
				// destinazione".
				text = "Sei arrivato " + (namePart == null ? "a" : namePart) + " destinazione";
			} else {
				final String namePart = destinationName != null ? "la destinazione sarà in ".concat(destinationName) : null;
				text = namePart == null ? "arriverai a destinazione" : namePart;
			}
			return lead.concat(text);
		}
		if (instruction instanceof RoundaboutInstruction) {
			final RoundaboutInstruction roundaboutInstruction = (RoundaboutInstruction) instruction;
			final boolean noEntry = roundaboutInstruction.entry == null;
			final Integer exitNumber = roundaboutInstruction.exitNumber;
			String ordinal;
			// Only exits 1 to 10 get an ordinal; other values, 0 or null leave ordinal null.
			if (exitNumber != null && exitNumber.intValue() == 1) {
				ordinal = "prima";
			} else if (exitNumber != null && exitNumber.intValue() == 2) {
				ordinal = "seconda";
			} else if (exitNumber != null && exitNumber.intValue() == 3) {
				ordinal = "terza";
			} else if (exitNumber != null && exitNumber.intValue() == 4) {
				ordinal = "quarta";
			} else if (exitNumber != null && exitNumber.intValue() == 5) {
				ordinal = "quinta";
			} else if (exitNumber != null && exitNumber.intValue() == 6) {
				ordinal = "sesta";
			} else if (exitNumber != null && exitNumber.intValue() == 7) {
				ordinal = "settima";
			} else if (exitNumber != null && exitNumber.intValue() == 8) {
				ordinal = "ottava";
			} else if (exitNumber != null && exitNumber.intValue() == 9) {
				ordinal = "nona";
			} else if (exitNumber != null && exitNumber.intValue() == 10) {
				ordinal = "decima";
			} else {
				ordinal = null;
			}
			final String ordinalPart = ordinal != null ? ordinal.concat(" ") : null;
			// Example: exit 1 gives "prima uscita", which starts with a consonant and takes "la ";
			// exit 8 gives "ottava uscita" and no number gives "uscita", and both take "l'".
			final String exitText = (ordinalPart == null ? "" : ordinalPart).concat("uscita");
			// elided article before a vowel
			final String article = exitText.length() > 0 && kotlin.collections.SetsKt.setOf(new Character[]{Character.valueOf('a'), Character.valueOf('e'),
					Character.valueOf('i'), Character.valueOf('o'), Character.valueOf('u')})
					.contains(Character.valueOf(Character.toLowerCase(exitText.charAt(0)))) ? "l'" : "la ";
			final String atRoundabout = !noEntry ? "alla rotonda, " : "";
			// Example: entry non-null and no exit number give "alla rotonda, prendi l'uscita".
			return prefix.concat(new StringBuilder(atRoundabout).append("prendi ").append(article).append(exitText).toString());
		}
		if (instruction instanceof ExitRoundaboutInstruction) {
			// Fixed phrase after the distance lead.
			return prefix.concat("esci dalla rotonda");
		}
		final RightTurn right = RightTurn.INSTANCE;
		final LeftTurn left = LeftTurn.INSTANCE;
		final StraightStrategy straight = StraightStrategy.INSTANCE;
		if (instruction instanceof RoadFork) {
			final RoadFork roadFork = (RoadFork) instruction;
			final ForkDirection direction = roadFork.direction;
			String text;
			// Slight values are not accepted at a fork and reach NoWhenBranchMatchedException.
			if (direction.equals(left)) {
				text = "tieni la sinistra al bivio";
			} else if (direction.equals(SharpLeftTurn.INSTANCE)) {
				text = "svolta con un angolo stretto a sinistra al bivio";
			} else if (direction.equals(right)) {
				text = "tieni la destra al bivio";
			} else if (direction.equals(SharpRightTurn.INSTANCE)) {
				text = "svolta con un angolo stretto a destra al bivio";
			} else {
				if (!direction.equals(straight)) {
					throw new NoWhenBranchMatchedException();
				}
				text = "prosegui dritto al bivio";
			}
			final String streetName = roadFork.streetName;
			final String streetPart = streetName != null ? " verso ".concat(streetName) : null;
			// A street name is appended with " verso ", as in "tieni la destra al bivio verso X".
			return prefix.concat(text.concat(streetPart != null ? streetPart : ""));
		}
		if (instruction instanceof KeepInstruction) {
			final KeepInstruction keepInstruction = (KeepInstruction) instruction;
			final TurnDirection direction = keepInstruction.direction;
			// Straight is handled first and gives "prosegui dritto"; other directions become
			// "mantieniti" plus the turn word.
			final String text = direction.equals(straight) ? "prosegui dritto" : "mantieniti ".concat(italianTurnWord(direction));
			final String streetName = keepInstruction.streetName;
			final String streetPart = streetName != null ? " verso ".concat(streetName) : null;
			return prefix.concat(text.concat(streetPart != null ? streetPart : ""));
		}
		if (instruction instanceof RouteMerge) {
			final RouteMerge routeMerge = (RouteMerge) instruction;
			final ForkDirection direction = routeMerge.direction;
			String text;
			// Merges accept left, right and straight only; straight gives the bare verb.
			if (direction.equals(left)) {
				text = "immettiti a sinistra";
			} else if (direction.equals(right)) {
				text = "immettiti a destra";
			} else {
				if (!direction.equals(straight)) {
					throw new NoWhenBranchMatchedException();
				}
				text = "immettiti";
			}
			final String streetName = routeMerge.streetName;
			final String streetPart = streetName != null ? " verso ".concat(streetName) : null;
			return prefix.concat(text.concat(streetPart != null ? streetPart : ""));
		}
		if (instruction instanceof RampInstruction) {
			final RampInstruction rampInstruction = (RampInstruction) instruction;
			final ForkDirection direction = rampInstruction.direction;
			String text;
			// Ramps accept the same three values; straight gives "prendi la rampa" with no side.
			if (direction.equals(left)) {
				text = "prendi la rampa a sinistra";
			} else if (direction.equals(right)) {
				text = "prendi la rampa a destra";
			} else {
				if (!direction.equals(straight)) {
					throw new NoWhenBranchMatchedException();
				}
				text = "prendi la rampa";
			}
			final String streetName = rampInstruction.streetName;
			final String streetPart = streetName != null ? " verso ".concat(streetName) : null;
			return prefix.concat(text.concat(streetPart != null ? streetPart : ""));
		}
		if (instruction instanceof TurnInstruction) {
			final TurnInstruction turnInstruction = (TurnInstruction) instruction;
			final String endOfRoad = turnInstruction.endOfRoad ? "alla fine della strada, " : "";
			final String turnWord = italianTurnWord(turnInstruction.turnType);
			final String streetName = turnInstruction.streetName;
			final String streetPart = streetName != null ? " su ".concat(streetName) : null;
			final String streetText = streetPart != null ? streetPart : "";
			// Example: a sharp left gives "gira con un angolo stretto a sinistra" after the
			// distance lead and any end-of-road phrase.
			return prefix.concat(new StringBuilder(endOfRoad).append("gira ").append(turnWord).append(streetText).toString());
		}
		if (instruction instanceof UTurnInstruction) {
			// Fixed phrase after the distance lead.
			return prefix.concat("fai un'inversione a U");
		}
		if (instruction instanceof WaypointInstruction) {
			final WaypointInstruction waypointInstruction = (WaypointInstruction) instruction;
			final boolean reached = waypointInstruction.reached;
			final String lead = reached ? "" : prefix;
			final String text = reached ? "Punto intermedio raggiunto" : "arriverai al punto intermedio";
			final String waypointName = waypointInstruction.waypointName;
			final String namePart = waypointName != null ? " su ".concat(waypointName) : null;
			// The waypoint name is appended with " su " in both the reached and the approaching
			// form.
			return lead.concat(text.concat(namePart != null ? namePart : ""));
		}
		if (instruction instanceof OffRoute) {
			// Fixed sentences per type; the distance lead is not used.
			switch (((OffRoute) instruction).type) {
				case Rerouting:
					return "Sei fuori rotta, ricalcolo";
				case ManualRerouteRequired:
					return "Sei fuori rotta, usa l'app o il dispositivo per ricalcolare";
				case Disabled:
					return "Sei fuori rotta, torna sulla rotta";
				default:
					throw new NoWhenBranchMatchedException();
			}
		}
		if (instruction instanceof BackOnRoute) {
			// Two fixed texts chosen by isReroute.
			if (((BackOnRoute) instruction).isReroute) {
				return "Ricalcolo completato";
			}
			return "Sei tornato sulla rotta";
		}
		// Reached by any instruction type not matched above.
		throw new NoWhenBranchMatchedException();
	}

	/**
	 * Builds a Dutch sentence. following selects "na" instead of "Over", and the Turn branch
	 * changes the shared turn words by appending "af".
	 */
	public String describeDutch(final Instruction instruction, final boolean following) {
		final HasDistance hasDistance = (instruction instanceof HasDistance) ? ((HasDistance) instruction) : null;
		Number distance;
		String prefix;
		if (hasDistance != null && (distance = hasDistance.getDistance()) != null) {
			// With formatter output "200 m", the lead is "Over 200 m, " or "na 200 m, ".
			final String lead = following ? "na" : "Over";
			final Object formatted = this.distanceFormatter.invoke(distance.doubleValue());
			prefix = new StringBuilder(lead).append(" ").append(formatted).append(", ").toString();
		} else {
			prefix = null;
		}
		if (prefix == null) {
			prefix = "";
		}
		if (instruction instanceof ContinueInstruction) {
			final ContinueInstruction continueInstruction = (ContinueInstruction) instruction;
			final String turnWord = dutchTurnWord(continueInstruction.direction);
			final String streetName = continueInstruction.streetName;
			final String streetPart = streetName != null ? " op ".concat(streetName) : null;
			// Example: prefix "Over 200 m, ", a right direction and no street give "Over 200 m,
			// vervolg uw weg rechts".
			return prefix + "vervolg uw weg " + turnWord + (streetPart != null ? streetPart : "");
		}
		if (instruction instanceof DepartInstruction) {
			final DepartInstruction departInstruction = (DepartInstruction) instruction;
			final String directionText;
			switch (departInstruction.direction) {
				case NORTH:
					directionText = "noordelijk";
					break;
				case NORTH_EAST:
					directionText = "noordoostelijk";
					break;
				case EAST:
					directionText = "oostelijk";
					break;
				case SOUTH_EAST:
					directionText = "zuidoostelijk";
					break;
				case SOUTH:
					directionText = "zuidelijk";
					break;
				case SOUTH_WEST:
					directionText = "zuidwestelijk";
					break;
				case WEST:
					directionText = "westelijk";
					break;
				case NORTH_WEST:
					directionText = "noordwestelijk";
					break;
				default:
					throw new NoWhenBranchMatchedException();
			}
			final String streetName = departInstruction.streetName;
			final String streetPart = streetName != null ? ", op ".concat(streetName) : null;
			// The compass word takes an "e" suffix before "richting", so NORTH gives "Vertrek in
			// noordelijke richting".
			return "Vertrek in " + directionText + "e richting" + (streetPart != null ? streetPart : "");
		}
		if (instruction instanceof ArrivalInstruction) {
			final ArrivalInstruction arrivalInstruction = (ArrivalInstruction) instruction;
			final boolean arrived = arrivalInstruction.arrived;
			final String lead = arrived ? "" : prefix;
			final String destinationName = arrivalInstruction.destinationName;
			String text;
			if (arrived) {
				final String namePart = destinationName != null ? " op ".concat(destinationName) : null;
				// The arrived sentence appends the name with " op " after the fixed text instead
				// of inserting it mid-sentence.
				text = "U heeft uw bestemming bereikt".concat(namePart != null ? namePart : "");
			} else {
				final String namePart = destinationName != null ? "uw bestemming bevindt zich op ".concat(destinationName) : null;
				text = namePart == null ? "u arriveert bij uw bestemming" : namePart;
			}
			return lead.concat(text);
		}
		if (instruction instanceof RoundaboutInstruction) {
			final RoundaboutInstruction roundaboutInstruction = (RoundaboutInstruction) instruction;
			final boolean noEntry = roundaboutInstruction.entry == null;
			final Integer exitNumber = roundaboutInstruction.exitNumber;
			String ordinal;
			// Only exits 1 to 10 get an ordinal; other values, 0 or null leave ordinal null and
			// drop the ordinal word.
			if (exitNumber != null && exitNumber.intValue() == 1) {
				ordinal = "eerste";
			} else if (exitNumber != null && exitNumber.intValue() == 2) {
				ordinal = "tweede";
			} else if (exitNumber != null && exitNumber.intValue() == 3) {
				ordinal = "derde";
			} else if (exitNumber != null && exitNumber.intValue() == 4) {
				ordinal = "vierde";
			} else if (exitNumber != null && exitNumber.intValue() == 5) {
				ordinal = "vijfde";
			} else if (exitNumber != null && exitNumber.intValue() == 6) {
				ordinal = "zesde";
			} else if (exitNumber != null && exitNumber.intValue() == 7) {
				ordinal = "zevende";
			} else if (exitNumber != null && exitNumber.intValue() == 8) {
				ordinal = "achtste";
			} else if (exitNumber != null && exitNumber.intValue() == 9) {
				ordinal = "negende";
			} else if (exitNumber != null && exitNumber.intValue() == 10) {
				ordinal = "tiende";
			} else {
				ordinal = null;
			}
			final String ordinalPart = ordinal != null ? ordinal.concat(" ") : null;
			// Example: entry non-null and exit 2 give "neem op de rotonde de tweede afslag" after
			// the distance lead.
			return prefix.concat((!noEntry ? "neem op de rotonde de " : "").concat((ordinalPart == null ? "" : ordinalPart).concat("afslag")));
		}
		if (instruction instanceof ExitRoundaboutInstruction) {
			// Fixed phrase after the distance lead.
			return prefix.concat("verlaat de rotonde");
		}
		final StraightStrategy straight = StraightStrategy.INSTANCE;
		final RightTurn right = RightTurn.INSTANCE;
		final LeftTurn left = LeftTurn.INSTANCE;
		if (instruction instanceof RoadFork) {
			final RoadFork roadFork = (RoadFork) instruction;
			final ForkDirection direction = roadFork.direction;
			String text;
			// Slight values are not accepted at a fork and reach NoWhenBranchMatchedException.
			if (direction.equals(left)) {
				text = "houd links aan bij de splitsing";
			} else if (direction.equals(SharpLeftTurn.INSTANCE)) {
				text = "sla scherp linksaf bij de splitsing";
			} else if (direction.equals(right)) {
				text = "houd rechts aan bij de splitsing";
			} else if (direction.equals(SharpRightTurn.INSTANCE)) {
				text = "sla scherp rechtsaf bij de splitsing";
			} else {
				if (!direction.equals(straight)) {
					throw new NoWhenBranchMatchedException();
				}
				text = "houd rechtdoor aan bij de splitsing";
			}
			final String streetName = roadFork.streetName;
			final String streetPart = streetName != null ? " naar ".concat(streetName) : null;
			// A street name is appended with " naar ", as in "houd links aan bij de splitsing naar
			// X".
			return prefix.concat(text.concat(streetPart != null ? streetPart : ""));
		}
		if (instruction instanceof KeepInstruction) {
			final KeepInstruction keepInstruction = (KeepInstruction) instruction;
			final String turnWord = dutchTurnWord(keepInstruction.direction);
			final String streetName = keepInstruction.streetName;
			final String streetPart = streetName != null ? " op ".concat(streetName) : null;
			// Keep wraps the turn word between "houd" and "aan", as in "houd flauw links aan".
			return prefix.concat("houd " + turnWord + " aan" + (streetPart != null ? streetPart : ""));
		}
		if (instruction instanceof RouteMerge) {
			final RouteMerge routeMerge = (RouteMerge) instruction;
			final ForkDirection direction = routeMerge.direction;
			String text;
			// Merges accept left, right and straight only; straight gives "voeg in".
			if (direction.equals(left)) {
				text = "voeg links in";
			} else if (direction.equals(right)) {
				text = "voeg rechts in";
			} else {
				if (!direction.equals(straight)) {
					throw new NoWhenBranchMatchedException();
				}
				text = "voeg in";
			}
			final String streetName = routeMerge.streetName;
			final String streetPart = streetName != null ? " op ".concat(streetName) : null;
			return prefix.concat(text.concat(streetPart != null ? streetPart : ""));
		}
		if (instruction instanceof RampInstruction) {
			final RampInstruction rampInstruction = (RampInstruction) instruction;
			final ForkDirection direction = rampInstruction.direction;
			String text;
			// Ramps accept the same three values; straight gives "neem de oprit" with no side.
			if (direction.equals(left)) {
				text = "neem de oprit links";
			} else if (direction.equals(right)) {
				text = "neem de oprit rechts";
			} else {
				if (!direction.equals(straight)) {
					throw new NoWhenBranchMatchedException();
				}
				text = "neem de oprit";
			}
			final String streetName = rampInstruction.streetName;
			final String streetPart = streetName != null ? " naar ".concat(streetName) : null;
			return prefix.concat(text.concat(streetPart != null ? streetPart : ""));
		}
		if (instruction instanceof TurnInstruction) {
			final TurnInstruction turnInstruction = (TurnInstruction) instruction;
			final String endOfRoad = turnInstruction.endOfRoad ? "aan het einde van de weg, " : "";
			// Appending "af" gives "linksaf" or "scherp rechtsaf"; straight gives "rechtdoorаf"
			// only if dutchTurnWord's word were reused unchanged, so the resulting straight text
			// is "rechtdoor" plus "af".
			final String turnWord = dutchTurnWord(turnInstruction.turnType).concat("af");
			final String streetName = turnInstruction.streetName;
			final String streetPart = streetName != null ? " op ".concat(streetName) : null;
			final String streetText = streetPart != null ? streetPart : "";
			// Example: end of road and a left turn give "aan het einde van de weg, sla linksaf"
			// after the distance lead.
			return prefix.concat(new StringBuilder(endOfRoad).append("sla ").append(turnWord).append(streetText).toString());
		}
		if (instruction instanceof UTurnInstruction) {
			// Fixed phrase after the distance lead.
			return prefix.concat("keer om");
		}
		if (instruction instanceof WaypointInstruction) {
			final WaypointInstruction waypointInstruction = (WaypointInstruction) instruction;
			final boolean reached = waypointInstruction.reached;
			// Only an unreached waypoint keeps the distance lead.
			final String lead = reached ? "" : prefix;
			final String text = reached ? "Tussenpunt bereikt" : "u nadert uw tussenpunt";
			final String waypointName = waypointInstruction.waypointName;
			final String namePart = waypointName != null ? " op ".concat(waypointName) : null;
			return lead.concat(text.concat(namePart != null ? namePart : ""));
		}
		if (instruction instanceof OffRoute) {
			// Fixed sentences per type; the distance lead is not used.
			switch (((OffRoute) instruction).type) {
				case Rerouting:
					return "U bent van de route afgeweken, herberekenen";
				case ManualRerouteRequired:
					return "U bent van de route afgeweken, gebruik app of apparaat om te herberekenen";
				case Disabled:
					return "U bent van de route afgeweken, keer terug naar de route";
				default:
					throw new NoWhenBranchMatchedException();
			}
		}
		if (instruction instanceof BackOnRoute) {
			// Two fixed texts chosen by isReroute.
			if (((BackOnRoute) instruction).isReroute) {
				return "Herberekening voltooid";
			}
			return "Terug op de route";
		}
		// Reached by any instruction type not matched above.
		throw new NoWhenBranchMatchedException();
	}
}
