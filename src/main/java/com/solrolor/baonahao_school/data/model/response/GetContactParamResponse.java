/*
 * Holds the option lists used to fill contact form fields: intentions, channels, sexes, nations,
 * card types, grades, blood types, relations, subjects, source types and campuses. Every option
 * type's toString returns its name, so a list of options shows as names wherever it is turned into
 * text. Channel and SourceType each nest a second level of items.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetContactParamResponse extends BaseResponse{


    public Result result;

    public static class Result{

        public Data data;

        public static class Data{

            public List<Intention> intention;
            public List<Channel> channel;
            public List<Sex> sex;
            public List<Nation> nation;
            public List<Card> card;
            public List<Grade> grade;
            public List<Blood> blood;
            public List<Relation> relation;
            public List<Subject> subject;
            public List<SourceType> source_type;
            /**
             * The JSON key intention_campus fills this list of Campus options.
             */
            public List<Campus> intention_campus;

            public static class Campus {
                public String id;
                public String name;
                /**
                 * Returns the name field as it is, so a missing name yields null instead of text.
                 */
                @Override
                public String toString() {
                    return name;
                }
            }

            public static class Channel{

                public String id;
                public String name;
                /**
                 * item holds the channel's second level and is typed with Channel.Item, while
                 * SourceType uses ItemX, so the two item lists cannot be swapped.
                 */
                public List<Item> item;

                public static class Item {
                    public String id;
                    public String name;

                    @Override
                    public String toString() {
                        return name;
                    }
                }

                @Override
                public String toString() {
                    return name;
                }
            }

            public static class SourceType{

                public String id;
                public String name;
                public List<ItemX> item;

                public static class ItemX {
                    public String id;
                    public String name;

                    @Override
                    public String toString() {
                        return name;
                    }
                }

                @Override
                public String toString() {
                    return name;
                }
            }

            public static class Intention{
                public String id;
                public String name;
                @Override
                public String toString() {
                    return name;
                }
            }

            public static class Subject{
                public String id;
                public String name;

                @Override
                public String toString() {
                    return name;
                }
            }

            /**
             * From here down, the option types use int ids, while Campus, Channel, SourceType,
             * Intention and Subject use String ids; compare an int id with a String id through
             * String.valueOf, for example 2 becomes "2".
             */
            public static class Relation{
                public int id;
                public String name;

                @Override
                public String toString() {
                    return name;
                }
            }

            public static class Blood{
                public int id;
                public String name;

                @Override
                public String toString() {
                    return name;
                }
            }

            public static class Grade{
                public int id;
                public String name;

                @Override
                public String toString() {
                    return name;
                }
            }

            public static class Card{

                public int id;
                public String name;

                @Override
                public String toString() {
                    return name;
                }
            }

            public static class Nation{
                public int id;
                public String name;

                @Override
                public String toString() {
                    return name;
                }
            }

            /**
             * This int id differs from the String id in GetContactInfoResponse's Sex, so convert
             * one side before matching a stored contact to an option.
             */
            public static class Sex{
                public int id;
                public String name;

                @Override
                public String toString() {
                    return name;
                }
            }
        }
    }
}
