/*
 * Turns navigation instructions into spoken sentences in one of two languages picked by
 * languageIndex: 0 gives Brazilian Portuguese and any other value gives French. buildInstruction
 * describes the current instruction with describePortuguese or describeFrench. When a next
 * instruction is given, it appends a joiner and the next instruction's description, built with
 * toNext true so the distance lead word changes. Each describe method turns an optional distance
 * into a prefix through the injected formatter, then branches on the instruction's concrete type
 * to assemble direction, street name and state flags. Unhandled types or directions throw
 * NoWhenBranchMatchedException.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class NavigationInstructionFormatter implements Announcer {
    /**
     * Renders a distance as text inside the lead phrase; it is called once per description whose
     * instruction reports a non-null distance.
     */
    public final DistanceFormatter2 distanceFormatter;
    /**
     * Only 0 selects Brazilian Portuguese; every other value, negative ones included, selects
     * French in every method here.
     */
    public final int languageIndex;

    public NavigationInstructionFormatter(DistanceFormatter2 distanceFormatter, int languageIndex) {
        this.languageIndex = languageIndex;
        this.distanceFormatter = distanceFormatter;
    }

    /**
     * Reports the language matching the strings that buildInstruction and describeWarning return
     * for the same languageIndex.
     */
    @Override
    public final InstructionLanguage getLanguage() {
        if (languageIndex == 0) return InstructionLanguage.BrazilianPortuguese;
        return InstructionLanguage.French;
    }

    /**
     * Returns a fixed warning phrase in the selected language; no instruction or distance is
     * involved.
     */
    @Override
    public final String describeWarning() {
        if (languageIndex == 0) return "Radar à frente";
        return "Radars devant";
    }

    /**
     * Example with languageIndex 0: a right turn whose distance renders as X, followed by a next
     * step whose distance renders as Y, gives "Em X, vire à direita, depois, após Y, " plus the
     * next step's own phrase.
     */
    @Override
    public final String buildInstruction(Instruction instruction, Instruction next) {
        String suffix;

        // Both language branches share one shape: describe the current step with toNext false,
        // then, only when next is non-null, add a joiner and the next step described with toNext
        // true.
        if (languageIndex == 0) {
            // toNext false makes any distance prefix open with the capitalized "Em", since this
            // phrase starts the sentence.
            String base = describePortuguese(instruction, false);
            if (next != null) {
                String joiner;
                // Each instruction type must appear in one of these lists; a type not listed
                // reaches NoWhenBranchMatchedException, so new types have to be added in both language
                // branches.
                if (instruction instanceof ArrivalInstruction
                        || instruction instanceof DepartInstruction
                        || instruction instanceof KeepInstruction
                        || instruction instanceof ContinueInstruction
                        || instruction instanceof ExitRoundaboutInstruction
                        || instruction instanceof RoundaboutInstruction
                        || instruction instanceof UTurnInstruction
                        || instruction instanceof RoadFork
                        || instruction instanceof RouteMerge
                        || instruction instanceof RampInstruction
                        || instruction instanceof TurnInstruction) {
                    // The joiner is chosen by the type of the current instruction, not of next;
                    // most maneuvers chain with ", depois, ".
                    joiner = ", depois, ";
                } else if (instruction instanceof WaypointInstruction
                        || instruction instanceof OffRoute
                        || instruction instanceof BackOnRoute) {
                    // Waypoint, off-route and back-on-route phrases chain with ", em seguida, "
                    // instead.
                    joiner = ", em seguida, ";
                } else {
                    // A type in neither list ends the exhaustive when.
                    throw new NoWhenBranchMatchedException();
                }

                // With toNext true the next step's prefix starts with lowercase "após", so the two
                // parts read as one sentence.
                suffix = joiner + describePortuguese(next, true);
            } else {
                suffix = null;
            }
            // A null next leaves suffix null, so the result is only the current step's
            // description.
            return base + (suffix == null ? "" : suffix);
        } else {
            // French branch; toNext false gives the capitalized "Dans" lead for the current step.
            String base = describeFrench(instruction, false);
            if (next != null) {
                String joiner;
                if (instruction instanceof ArrivalInstruction) {
                    // Only an arrival chains with a bare comma; every other listed type uses ",
                    // puis ".
                    joiner = ", ";
                } else if (instruction instanceof WaypointInstruction
                        || instruction instanceof DepartInstruction
                        || instruction instanceof KeepInstruction
                        || instruction instanceof ContinueInstruction
                        || instruction instanceof ExitRoundaboutInstruction
                        || instruction instanceof RoundaboutInstruction
                        || instruction instanceof UTurnInstruction
                        || instruction instanceof RoadFork
                        || instruction instanceof RouteMerge
                        || instruction instanceof RampInstruction
                        || instruction instanceof TurnInstruction) {
                    joiner = ", puis ";
                } else if (instruction instanceof OffRoute
                        || instruction instanceof BackOnRoute) {
                    // Off-route and back-on-route phrases are followed by the next step after
                    // ", puis ".
                    joiner = ", puis ";
                } else {
                    throw new NoWhenBranchMatchedException();
                }

                // toNext true switches the next step's lead word to lowercase "après".
                suffix = joiner + describeFrench(next, true);
            } else {
                suffix = null;
            }
            return base + (suffix == null ? "" : suffix);
        }
    }

    /**
     * Builds the Portuguese phrase for one instruction: an optional distance prefix, then a
     * sentence chosen by concrete type. toNext picks the prefix lead word. Departure, off-route
     * and back-on-route phrases never use the prefix, and arrival or waypoint phrases drop it once
     * reached.
     */
    public String describePortuguese(Instruction instruction, boolean toNext) {
        // Only instructions implementing HasDistance can get a prefix; a null distance also leaves
        // prefix empty.
        HasDistance distanceOwner = instruction instanceof HasDistance ? (HasDistance) instruction : null;
        Number distanceValue = distanceOwner == null ? null : distanceOwner.getDistance();
        String prefix = "";

        if (distanceValue != null) {
            double distance = distanceValue.doubleValue();
            // Example: a distance the formatter renders as D gives "Em D, " with toNext false and
            // "após D, " with toNext true; the trailing comma and space let the maneuver text
            // follow directly.
            prefix = (toNext ? "após" : "Em") + " " + distanceFormatter.invoke(distance) + ", ";
        }

        if (instruction instanceof ContinueInstruction) {
            ContinueInstruction continueInstruction = (ContinueInstruction) instruction;
            // The shared helper supplies the direction, so SlightLeftTurn gives "continue
            // levemente à esquerda"; a street name adds " na " and the name.
            String directionPhrase = getPortugueseTurnPhrase(continueInstruction.direction);
            String streetName = continueInstruction.streetName;
            String streetPhrase = streetName == null ? null : " na " + streetName;
            return prefix + "continue " + directionPhrase + (streetPhrase == null ? "" : streetPhrase);
        } else if (instruction instanceof DepartInstruction) {
            DepartInstruction departInstruction = (DepartInstruction) instruction;
            CompassDirection dir = departInstruction.direction;
            String directionPhrase;
            // Each of the eight compass points maps to a phrase; any other value throws.
            switch (dir) {
                case NORTH: directionPhrase = "norte"; break;
                case EAST: directionPhrase = "leste"; break;
                case SOUTH: directionPhrase = "sul"; break;
                case WEST: directionPhrase = "oeste"; break;
                case NORTH_EAST: directionPhrase = "nordeste"; break;
                case NORTH_WEST: directionPhrase = "noroeste"; break;
                case SOUTH_EAST: directionPhrase = "sudeste"; break;
                case SOUTH_WEST: directionPhrase = "sudoeste"; break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            String streetName = departInstruction.streetName;
            String streetPhrase = streetName == null ? null : ", na " + streetName;
            // Departure text opens the sentence and ignores prefix, e.g. EAST with street S gives
            // "Siga para o leste, na S".
            return "Siga para o " + directionPhrase + (streetPhrase == null ? "" : streetPhrase);
        } else if (instruction instanceof ArrivalInstruction) {
            ArrivalInstruction arrivalInstruction = (ArrivalInstruction) instruction;
            boolean isArrived = arrivalInstruction.arrived;
            // Once arrived, the distance prefix is dropped; before arrival it leads the phrase.
            String prefixPiece = isArrived ? null : prefix;
            if (prefixPiece == null) {
                prefixPiece = "";
            }

            String streetName = arrivalInstruction.destinationName;
            String destination;
            if (arrivalInstruction.arrived) {
                String streetPhrase = streetName == null ? null : "na " + streetName + ",";
                // Example: arrived with destinationName S gives "Você chegou na S, seu destino";
                // with no name it gives "Você chegou ao seu destino".
                destination = "Você chegou " + (streetPhrase == null ? "ao" : streetPhrase) + " seu destino";
            } else {
                String streetPhrase = streetName == null ? null : "o destino será na " + streetName;
                // Not yet arrived: "o destino será na S" when a name exists, otherwise "você
                // chegará ao seu destino", each placed after prefix.
                destination = streetPhrase == null ? "você chegará ao seu destino" : streetPhrase;
            }
            return prefixPiece + destination;
        } else if (instruction instanceof RoundaboutInstruction) {
            RoundaboutInstruction roundaboutInstruction = (RoundaboutInstruction) instruction;
            // A null entry leaves out the "na rotatória, " lead-in.
            boolean isContinuing = roundaboutInstruction.entry == null;
            Integer exitNumber = roundaboutInstruction.exitNumber;

            String exitWord;
            // Exit numbers 1 to 10 map to a feminine ordinal; null or any other number leaves
            // exitWord null, giving just "pegue a saída".
            if (exitNumber == null || exitNumber != 1) {
                if (exitNumber == null || exitNumber != 2) {
                    if (exitNumber == null || exitNumber != 3) {
                        if (exitNumber == null || exitNumber != 4) {
                            if (exitNumber == null || exitNumber != 5) {
                                if (exitNumber == null || exitNumber != 6) {
                                    if (exitNumber == null || exitNumber != 7) {
                                        if (exitNumber == null || exitNumber != 8) {
                                            if (exitNumber == null || exitNumber != 9) {
                                                exitWord = exitNumber == null || exitNumber != 10 ? null : "décima";
                                            } else {
                                                exitWord = "nona";
                                            }
                                        } else {
                                            exitWord = "oitava";
                                        }
                                    } else {
                                        exitWord = "sétima";
                                    }
                                } else {
                                    exitWord = "sexta";
                                }
                            } else {
                                exitWord = "quinta";
                            }
                        } else {
                            exitWord = "quarta";
                        }
                    } else {
                        exitWord = "terceira";
                    }
                } else {
                    exitWord = "segunda";
                }
            } else {
                exitWord = "primeira";
            }

            String exitPhrase = exitWord == null ? "" : exitWord + " ";
            String contextPhrase = isContinuing ? "" : "na rotatória, ";
            // Example: exitNumber 3, non-null entry, no distance gives "na rotatória, pegue a
            // terceira saída".
            return prefix + contextPhrase + "pegue a " + (exitPhrase + "saída");
        } else if (instruction instanceof ExitRoundaboutInstruction) {
            return prefix + "saia da rotatória";
        } else if (instruction instanceof RoadFork) {
            RoadFork roadFork = (RoadFork) instruction;
            ForkDirection direction = roadFork.direction;

            String directionPhrase;
            // Directions are compared by equals against singleton instances; only these five are
            // accepted, so slight left or right throws. Sharp variants read "vire fechado" rather
            // than "mantenha".
            if (direction.equals(LeftTurn.INSTANCE)) {
                directionPhrase = "mantenha a esquerda na bifurcação";
            } else if (direction.equals(SharpLeftTurn.INSTANCE)) {
                directionPhrase = "vire fechado à esquerda na bifurcação";
            } else if (direction.equals(RightTurn.INSTANCE)) {
                directionPhrase = "mantenha a direita na bifurcação";
            } else if (direction.equals(SharpRightTurn.INSTANCE)) {
                directionPhrase = "vire fechado à direita na bifurcação";
            } else if (direction.equals(StraightStrategy.INSTANCE)) {
                directionPhrase = "siga em frente na bifurcação";
            } else {
                throw new NoWhenBranchMatchedException();
            }

            String streetName = roadFork.streetName;
            String streetPhrase = streetName == null ? null : " em direção a " + streetName;
            return prefix + (directionPhrase + (streetPhrase == null ? "" : streetPhrase));
        } else if (instruction instanceof KeepInstruction) {
            KeepInstruction keepInstruction = (KeepInstruction) instruction;
            TurnDirection direction = keepInstruction.direction;
            // Straight becomes "siga em frente"; any other direction goes through the helper after
            // "mantenha-se", e.g. "mantenha-se à direita".
            String directionPhrase = direction.equals(StraightStrategy.INSTANCE)
                    ? "siga em frente"
                    : "mantenha-se " + getPortugueseTurnPhrase(direction);

            String streetName = keepInstruction.streetName;
            String streetPhrase = streetName == null ? null : " na " + streetName;
            return prefix + (directionPhrase + (streetPhrase == null ? "" : streetPhrase));
        } else if (instruction instanceof RouteMerge) {
            RouteMerge routeMerge = (RouteMerge) instruction;
            // Merges accept only left, right and straight; slight or sharp variants reach
            // NoWhenBranchMatchedException.
            ForkDirection direction = routeMerge.direction;
            String directionPhrase;
            if (direction.equals(LeftTurn.INSTANCE)) {
                directionPhrase = "entre à esquerda";
            } else if (direction.equals(RightTurn.INSTANCE)) {
                directionPhrase = "entre à direita";
            } else if (direction.equals(StraightStrategy.INSTANCE)) {
                // A straight merge names no side, giving just "entre" before any street phrase.
                directionPhrase = "entre";
            } else {
                throw new NoWhenBranchMatchedException();
            }

            String streetName = routeMerge.streetName;
            String streetPhrase = streetName == null ? null : " em direção a " + streetName;
            return prefix + (directionPhrase + (streetPhrase == null ? "" : streetPhrase));
        } else if (instruction instanceof RampInstruction) {
            RampInstruction rampInstruction = (RampInstruction) instruction;
            ForkDirection direction = rampInstruction.direction;
            String directionPhrase;
            // Ramps accept the same three directions as merges; any other direction throws.
            if (direction.equals(LeftTurn.INSTANCE)) {
                directionPhrase = "entre na rampa à esquerda";
            } else if (direction.equals(RightTurn.INSTANCE)) {
                directionPhrase = "entre na rampa à direita";
            } else if (direction.equals(StraightStrategy.INSTANCE)) {
                directionPhrase = "entre na rampa";
            } else {
                throw new NoWhenBranchMatchedException();
            }

            String streetName = rampInstruction.streetName;
            String streetPhrase = streetName == null ? null : " em direção a " + streetName;
            return prefix + (directionPhrase + (streetPhrase == null ? "" : streetPhrase));
        } else if (instruction instanceof TurnInstruction) {
            TurnInstruction turnInstruction = (TurnInstruction) instruction;
            // endOfRoad inserts a lead-in between the distance prefix and the verb.
            String contextPhrase = turnInstruction.endOfRoad ? "no fim da estrada, " : "";
            TurnDirection direction = turnInstruction.turnType;
            String directionPhrase;
            // Sharp turns read "fechado" here instead of the helper's "acentuadamente"; every
            // other direction, straight included, goes through the helper.
            if (direction.equals(SharpLeftTurn.INSTANCE)) {
                directionPhrase = "fechado à esquerda";
            } else if (direction.equals(SharpRightTurn.INSTANCE)) {
                directionPhrase = "fechado à direita";
            } else {
                directionPhrase = getPortugueseTurnPhrase(direction);
            }

            String streetName = turnInstruction.streetName;
            String streetPhrase = streetName == null ? null : " na " + streetName;
            // Example: endOfRoad true, LeftTurn, street S, no distance gives "no fim da estrada,
            // vire à esquerda na S".
            return prefix + (contextPhrase + "vire " + directionPhrase + (streetPhrase == null ? "" : streetPhrase));
        } else if (instruction instanceof UTurnInstruction) {
            return prefix + "faça o retorno";
        } else if (instruction instanceof WaypointInstruction) {
            WaypointInstruction waypointInstruction = (WaypointInstruction) instruction;
            boolean isArrived = waypointInstruction.reached;
            // Same rule as arrival: a reached waypoint drops the distance prefix.
            String prefixPiece = isArrived ? null : prefix;
            if (prefixPiece == null) {
                prefixPiece = "";
            }

            String basePhrase = isArrived ? "Ponto de passagem alcançado" : "você chegará ao ponto de passagem";
            String streetName = waypointInstruction.waypointName;
            String streetPhrase = streetName == null ? null : " na " + streetName;
            // The waypoint name is appended in both states, e.g. "Ponto de passagem alcançado na
            // S".
            return prefixPiece + (basePhrase + (streetPhrase == null ? "" : streetPhrase));
        } else if (instruction instanceof OffRoute) {
            // Off-route text is a full sentence per reroute state and uses neither the prefix nor
            // any street data.
            RerouteState type = ((OffRoute) instruction).type;
            switch (type) {
                case Rerouting:
                    return "Você saiu da rota, recalculando";
                case ManualRerouteRequired:
                    return "Você saiu da rota, use o aplicativo ou o dispositivo para recalcular";
                case Disabled:
                    return "Você saiu da rota, retorne à rota";
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (instruction instanceof BackOnRoute) {
            // isReroute selects the recalculation-finished message over the plain back-on-route
            // one; no prefix is used.
            return ((BackOnRoute) instruction).isReroute ? "Recálculo concluído" : "De volta à rota";
        } else {
            // Any instruction type not handled by the branches above throws.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * French counterpart of describePortuguese with the same structure and prefix rules, using
     * "Dans" and "après" as lead words. Wording differs in a few branches: forks fold sharp turns
     * into plain sides, keep instructions pick their verb from the direction, and turns pass sharp
     * directions to the helper.
     */
    public String describeFrench(Instruction instruction, boolean toNext) {
        HasDistance distanceOwner = instruction instanceof HasDistance ? (HasDistance) instruction : null;
        Number distanceValue = distanceOwner == null ? null : distanceOwner.getDistance();
        String prefix = "";

        if (distanceValue != null) {
            double distance = distanceValue.doubleValue();
            // Example: toNext true with a distance the formatter renders as D gives "après D, ".
            prefix = (toNext ? "après" : "Dans") + " " + distanceFormatter.invoke(distance) + ", ";
        }

        if (instruction instanceof ContinueInstruction) {
            ContinueInstruction continueInstruction = (ContinueInstruction) instruction;
            String directionPhrase = getFrenchTurnPhrase(continueInstruction.direction);
            String streetName = continueInstruction.streetName;
            String streetPhrase = streetName == null ? null : " sur " + streetName;
            return prefix + "continuez " + directionPhrase + (streetPhrase == null ? "" : streetPhrase);
        } else if (instruction instanceof DepartInstruction) {
            DepartInstruction departInstruction = (DepartInstruction) instruction;
            CompassDirection dir = departInstruction.direction;
            String directionPhrase;
            // Each phrase carries its own article, "le" or elided "l'", so it follows "vers "
            // directly, e.g. WEST gives "Dirigez-vous vers l'ouest".
            switch (dir) {
                case NORTH: directionPhrase = "le nord"; break;
                case EAST: directionPhrase = "l'est"; break;
                case SOUTH: directionPhrase = "le sud"; break;
                case WEST: directionPhrase = "l'ouest"; break;
                case NORTH_EAST: directionPhrase = "le nord-est"; break;
                case NORTH_WEST: directionPhrase = "le nord-ouest"; break;
                case SOUTH_EAST: directionPhrase = "le sud-est"; break;
                case SOUTH_WEST: directionPhrase = "le sud-ouest"; break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            String streetName = departInstruction.streetName;
            String streetPhrase = streetName == null ? null : ", sur " + streetName;
            // As in the Portuguese departure, prefix is not used.
            return "Dirigez-vous vers " + directionPhrase + (streetPhrase == null ? "" : streetPhrase);
        } else if (instruction instanceof ArrivalInstruction) {
            ArrivalInstruction arrivalInstruction = (ArrivalInstruction) instruction;
            boolean isArrived = arrivalInstruction.arrived;
            String prefixPiece = isArrived ? null : prefix;
            if (prefixPiece == null) {
                prefixPiece = "";
            }

            String streetName = arrivalInstruction.destinationName;
            String destination;
            if (arrivalInstruction.arrived) {
                String streetPhrase = streetName == null ? null : "sur " + streetName + ",";
                // Example: arrived with destinationName S gives "Vous êtes arrivé sur S, votre
                // destination"; without a name it gives "Vous êtes arrivé à votre destination".
                destination = "Vous êtes arrivé " + (streetPhrase == null ? "à" : streetPhrase) + " votre destination";
            } else {
                String streetPhrase = streetName == null ? null : "votre destination sera sur " + streetName;
                // Before arrival: "votre destination sera sur S" or "vous allez arriver à votre
                // destination", placed after prefix.
                destination = streetPhrase == null ? "vous allez arriver à votre destination" : streetPhrase;
            }
            return prefixPiece + destination;
        } else if (instruction instanceof RoundaboutInstruction) {
            RoundaboutInstruction roundaboutInstruction = (RoundaboutInstruction) instruction;
            boolean isContinuing = roundaboutInstruction.entry == null;
            Integer exitNumber = roundaboutInstruction.exitNumber;

            String exitWord;
            // Same 1-to-10 mapping as the Portuguese branch; null or other numbers yield "prenez
            // la sortie".
            if (exitNumber == null || exitNumber != 1) {
                if (exitNumber == null || exitNumber != 2) {
                    if (exitNumber == null || exitNumber != 3) {
                        if (exitNumber == null || exitNumber != 4) {
                            if (exitNumber == null || exitNumber != 5) {
                                if (exitNumber == null || exitNumber != 6) {
                                    if (exitNumber == null || exitNumber != 7) {
                                        if (exitNumber == null || exitNumber != 8) {
                                            if (exitNumber == null || exitNumber != 9) {
                                                exitWord = exitNumber == null || exitNumber != 10 ? null : "dixième";
                                            } else {
                                                exitWord = "neuvième";
                                            }
                                        } else {
                                            exitWord = "huitième";
                                        }
                                    } else {
                                        exitWord = "septième";
                                    }
                                } else {
                                    exitWord = "sixième";
                                }
                            } else {
                                exitWord = "cinquième";
                            }
                        } else {
                            exitWord = "quatrième";
                        }
                    } else {
                        exitWord = "troisième";
                    }
                } else {
                    exitWord = "deuxième";
                }
            } else {
                exitWord = "première";
            }

            String exitPhrase = exitWord == null ? "" : exitWord + " ";
            String contextPhrase = isContinuing ? "" : "au rond-point, ";
            // Example: exitNumber 2, non-null entry, toNext false, distance rendered as D gives
            // "Dans D, au rond-point, prenez la deuxième sortie".
            return prefix + (contextPhrase + "prenez la " + exitPhrase + "sortie");
        } else if (instruction instanceof ExitRoundaboutInstruction) {
            return prefix + "sortez du rond-point";
        } else if (instruction instanceof RoadFork) {
            RoadFork roadFork = (RoadFork) instruction;
            ForkDirection direction = roadFork.direction;

            String directionPhrase;
            // Sharp and plain sides give the same text here, so SharpLeftTurn yields "restez à
            // gauche à la bifurcation"; slight variants throw.
            if (direction.equals(LeftTurn.INSTANCE) || direction.equals(SharpLeftTurn.INSTANCE)) {
                directionPhrase = "à gauche";
            } else if (direction.equals(RightTurn.INSTANCE) || direction.equals(SharpRightTurn.INSTANCE)) {
                directionPhrase = "à droite";
            } else if (direction.equals(StraightStrategy.INSTANCE)) {
                directionPhrase = "tout droit";
            } else {
                throw new NoWhenBranchMatchedException();
            }

            String streetName = roadFork.streetName;
            String streetPhrase = streetName == null ? null : " vers " + streetName;
            return prefix + ("restez " + directionPhrase + " à la bifurcation" + (streetPhrase == null ? "" : streetPhrase));
        } else if (instruction instanceof KeepInstruction) {
            KeepInstruction keepInstruction = (KeepInstruction) instruction;
            TurnDirection direction = keepInstruction.direction;
            // Straight takes "allez" and every other direction "bifurquez", with the helper
            // supplying the side, e.g. "allez tout droit" or "bifurquez légèrement à droite".
            String verb = direction.equals(StraightStrategy.INSTANCE) ? "allez" : "bifurquez";
            String directionPhrase = getFrenchTurnPhrase(direction);
            String streetName = keepInstruction.streetName;
            String streetPhrase = streetName == null ? null : " vers " + streetName;
            return prefix + (verb + " " + directionPhrase + (streetPhrase == null ? "" : streetPhrase));
        } else if (instruction instanceof RouteMerge) {
            RouteMerge routeMerge = (RouteMerge) instruction;
            ForkDirection direction = routeMerge.direction;
            String directionPhrase;
            // Merges name the lane by side, and straight means the lane ahead, e.g. "prenez la
            // voie de gauche vers S".
            if (direction.equals(LeftTurn.INSTANCE)) {
                directionPhrase = "de gauche";
            } else if (direction.equals(RightTurn.INSTANCE)) {
                directionPhrase = "de droite";
            } else if (direction.equals(StraightStrategy.INSTANCE)) {
                directionPhrase = "devant vous";
            } else {
                throw new NoWhenBranchMatchedException();
            }

            String streetName = routeMerge.streetName;
            String streetPhrase = streetName == null ? null : " vers " + streetName;
            return prefix + "prenez la voie " + directionPhrase + (streetPhrase == null ? "" : streetPhrase);
        } else if (instruction instanceof RampInstruction) {
            RampInstruction rampInstruction = (RampInstruction) instruction;
            ForkDirection direction = rampInstruction.direction;
            String directionPhrase;
            // Ramps accept only left, right and straight; slight or sharp variants throw.
            if (direction.equals(LeftTurn.INSTANCE)) {
                directionPhrase = "à gauche";
            } else if (direction.equals(RightTurn.INSTANCE)) {
                directionPhrase = "à droite";
            } else if (direction.equals(StraightStrategy.INSTANCE)) {
                directionPhrase = "tout droit";
            } else {
                throw new NoWhenBranchMatchedException();
            }

            String streetName = rampInstruction.streetName;
            String streetPhrase = streetName == null ? null : " vers " + streetName;
            return prefix + "prenez la bretelle " + directionPhrase + (streetPhrase == null ? "" : streetPhrase);
        } else if (instruction instanceof TurnInstruction) {
            TurnInstruction turnInstruction = (TurnInstruction) instruction;
            String contextPhrase = turnInstruction.endOfRoad ? "au bout de la route, " : "";
            // Unlike the Portuguese branch, sharp turns go through the helper, giving "tournez
            // fortement à gauche".
            String directionPhrase = getFrenchTurnPhrase(turnInstruction.turnType);
            String streetName = turnInstruction.streetName;
            String streetPhrase = streetName == null ? null : " sur " + streetName;
            return prefix + (contextPhrase + "tournez " + directionPhrase + (streetPhrase == null ? "" : streetPhrase));
        } else if (instruction instanceof UTurnInstruction) {
            return prefix + "faites demi-tour";
        } else if (instruction instanceof WaypointInstruction) {
            WaypointInstruction waypointInstruction = (WaypointInstruction) instruction;
            boolean isArrived = waypointInstruction.reached;
            // A reached waypoint drops the distance prefix, as arrival does.
            String prefixPiece = isArrived ? null : prefix;
            if (prefixPiece == null) {
                prefixPiece = "";
            }

            String basePhrase = isArrived ? "Point de passage atteint" : "vous allez atteindre votre point de passage";
            String streetName = waypointInstruction.waypointName;
            String streetPhrase = streetName == null ? null : " sur " + streetName;
            return prefixPiece + (basePhrase + (streetPhrase == null ? "" : streetPhrase));
        } else if (instruction instanceof OffRoute) {
            // Each of the three reroute states maps to a fixed sentence with no prefix.
            RerouteState type = ((OffRoute) instruction).type;
            switch (type) {
                case Rerouting:
                    return "Vous êtes hors de l’itinéraire, recalcul en cours";
                case ManualRerouteRequired:
                    return "Vous êtes hors de l’itinéraire, utilisez l’application ou l’appareil pour recalculer";
                case Disabled:
                    return "Vous êtes hors de l’itinéraire, rejoignez l’itinéraire";
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (instruction instanceof BackOnRoute) {
            // isReroute selects the new-route message over the plain back-on-route one.
            return ((BackOnRoute) instruction).isReroute ? "Nouveau parcours calculé" : "Vous êtes de retour sur l’itinéraire";
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Maps the seven turn singletons to Portuguese phrases by equals; any other direction throws.
     * Callers put their own verb in front, so each phrase starts with the manner or side.
     */
    public static String getPortugueseTurnPhrase(TurnDirection direction) {
        if (direction.equals(LeftTurn.INSTANCE)) {
            return "à esquerda";
        } else if (direction.equals(SlightLeftTurn.INSTANCE)) {
            return "levemente à esquerda";
        } else if (direction.equals(SharpLeftTurn.INSTANCE)) {
            return "acentuadamente à esquerda";
        } else if (direction.equals(RightTurn.INSTANCE)) {
            return "à direita";
        } else if (direction.equals(SlightRightTurn.INSTANCE)) {
            return "levemente à direita";
        } else if (direction.equals(SharpRightTurn.INSTANCE)) {
            return "acentuadamente à direita";
        } else if (direction.equals(StraightStrategy.INSTANCE)) {
            return "em frente";
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * French version of the same mapping: sharp turns read "fortement", slight ones "légèrement",
     * and straight "tout droit"; any other direction throws.
     */
    public static String getFrenchTurnPhrase(TurnDirection direction) {
        if (direction.equals(LeftTurn.INSTANCE)) {
            return "à gauche";
        } else if (direction.equals(SlightLeftTurn.INSTANCE)) {
            return "légèrement à gauche";
        } else if (direction.equals(SharpLeftTurn.INSTANCE)) {
            return "fortement à gauche";
        } else if (direction.equals(RightTurn.INSTANCE)) {
            return "à droite";
        } else if (direction.equals(SlightRightTurn.INSTANCE)) {
            return "légèrement à droite";
        } else if (direction.equals(SharpRightTurn.INSTANCE)) {
            return "fortement à droite";
        } else if (direction.equals(StraightStrategy.INSTANCE)) {
            return "tout droit";
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
